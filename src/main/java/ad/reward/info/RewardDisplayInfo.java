/*
 * Value holder for what a reward popup shows: icon URL, title, ad code, a multiple count, text, a
 * reward count and its unit text. The constructor fills all seven at once, and each setter
 * replaces one field; no value is checked or converted.
 */
package ad.reward.info;

public class RewardDisplayInfo {
    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * Stored as an int, unlike rewardCount, which is kept as the given String with no number
     * parsing.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * 奖励弹窗显示信息
     *
     * @param iconUrl       // 图标
     * @param title         // 标题
     * @param adCode        // 广告码
     * @param multipleCount // 奖励翻倍参数
     * @param text          // 文字
     * @param rewardCount   // 奖励数量
     * @param rewardUnit    // 奖励单位文字
     */
    public RewardDisplayInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        // Assigns every field straight from the arguments, and null arguments are stored as null.
        displayLabel("aisukn", 0.25705968914605704, 0.3405088826865087, "hsdeeaib");
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        displayNote(-6473597933771230529L, "uklqtw", -2146482257275606997L);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        displayNote(-405211236618795711L, "dxybtd", -7097125863167348331L);
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter overwrites a single field after construction. This class sends no notification,
     * so anything already showing the old values is not updated by it.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        displayLabel("ofsjddxsx", 0.9398680767211088, 0.7181901721646663, "xbhxgivmvj");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        displayTick(573455020319827448L, -1143757066, 0.37209755F);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        displayLabel("fgxftbefc", 0.12674558240721978, 0.7013984548353044, "hkithv");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        displayTick(-1033042281514942201L, -1775856712, 0.38557005F);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        displayLabel("ava", 0.038465959875239264, 0.3309315204806167, "ppdrrmkpmp");
    }

    public void setText(String text) {
        this.text = text;
        displayTick(8791531610680429833L, -1502157371, 0.6919695F);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The display* static helpers do nothing or return a fixed value. The constructor and setters
     * ignore their results, so each only stores its argument.
     */
    public static void displayNote(long l, String s, long l1) {}

    public static int displayCount(float f) {
        return -1006498194;
    }

    public static void displayTick(long l, int i, float f) {}

    public static String displayLabel(String s, double d, double d1, String s1) {
        return "minxfn";
    }
}
