/*
 * Carries the display data for one reward ad: title, ad code, a multiple count, text, and a reward
 * count and unit both kept as strings. The constructor sets all six fields, and the setters
 * replace them one at a time without validation. Several of them also call static helpers that
 * either do nothing or return a constant that is discarded, so the stored fields are the object's
 * only state.
 */
package ad.reward.info;

public class RewardAdInfo {

    private String title;
    private String adCode;
    private int multipleCount;
    private String text;
    private String rewardUnit;

    /**
     * rewardCount comes before rewardUnit and both are Strings, as are title, adCode and text, so
     * swapped arguments compile without error and are stored silently.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit){
        // logRewardEvent is empty, so calling it before the assignments does not affect which
        // values end up stored.
        logRewardEvent(-5194004750631545959L, "kuyxacq", 8298678161657024102L);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        trackDisplayProgress(671700070, 0.24725819F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    /**
     * Declared after the constructor but assigned there like the other fields; it is null only if
     * null was passed.
     */
    private String rewardCount;

    /**
     * 获取广告代码
     *
     * @return 广告代码的字符串
     */
    public String getAdCode() {
        return adCode;
    }

    /**
     * 获取乘积数量
     *
     * @return 返回整数值，表示乘积数量
     */
    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * 获取奖励数量
     *
     * @return 奖励数量的字符串表示
     */
    public String getRewardCount() {
        return rewardCount;
    }

    /**
     * 获取奖励单位
     *
     * @return 获取到的奖励单位
     */
    public String getRewardUnit() {
        return rewardUnit;
    }

    /**
     * 获取文本内容的方法
     *
     * @return 返回文本
     */
    public String getText() {
        return text;
    }

    /**
     * 获取标题
     *
     * @return 标题文本
     */
    public String getTitle() {
        return title;
    }

    // 设置 adCode 的方法
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    // 设置 multipleCount 的方法
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        // Only a call with literal arguments to an empty method; the new count is stored as given,
        // including zero or negative values.
        logRewardEvent(-831770613562989306L, "srunoirkwd", 2907527721802223279L);
    }

    // 设置 rewardCount 的方法
    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    // 设置 rewardUnit 的方法
    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logRewardEvent(1309668768406831961L, "cyfrh", 3103486624376389016L);
    }

    // 设置 text 的方法
    public void setText(String text) {
        this.text = text;
        trackDisplayProgress(482689651, 0.6682251F);
    }

    // 设置 title 的方法
    public void setTitle(String title) {
        this.title = title;
        // measureTitleWidth receives a literal, not the new title, and its constant result is
        // dropped.
        measureTitleWidth("waokjrqfby");
    }

    /**
     * Takes no input and returns a fixed double.
     */
    public static double computeBaseDelay() {
        return 0.5062140414595151;
    }

    public static double measureTitleWidth(String title) {
        return 0.9377186134632404;
    }

    public static void logRewardEvent(long eventId, String tag, long param) {
    }

    public static void trackDisplayProgress(int baseCount, float progress) {
    }
}
