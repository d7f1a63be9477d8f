/*
 * Holds check-in, red-packet and first-withdrawal settings as parsed data. Public fields are read
 * directly, and private ones go through getters and setters. Several setters also call static
 * helpers whose results are thrown away; the helpers return fixed constants, so these calls never
 * change any state. getCountdown and the video-type tests derive their answers from stored codes,
 * comparing checkVideoType or npVideoType with fixed values. Notices are kept as a list of nested
 * name/value entries.
 */
package app.checkin.model;

import java.util.List;

public class CheckinConfig
{
    public boolean checkinCloseAD; //操作后就关闭广告
    public int checkVideoType= 0;//签到 0:签到前弹一次视频(不自动获取下一次视)  1:签到后弹一次视频   2:全屏视频  -1:无视频

    /**
     * The list is stored and returned as the same reference, with no copy made.
     */
    private List<Integer> checkinCoinList;//签到的金币范围
    private int checkinCountdown;//签到的时候倒计时
    private int checkinCloseAble;//签到的可关闭性
    private boolean checkinIsOpen;
    private List<QfqNoticeModel> noticeList;// 签到公告列表
    public List<Integer> checkinList;
    public boolean unShowAfterNp;
    public boolean isNpCloseBtn;
    private int npVideoType= 0;//拆红包 0:拆红包取现前弹一次视频 1:拆红包取现后弹一次视频 2:全屏视频 -1: 无视频
    public int npWithdraw= 0;//提现模式
    private int npCountdown= 0;// 拆红包倒计时

    private int countdown= 0; //红包封面 设置的倒计时
    public boolean activate= false;
    private boolean ischeckin;//是否需要签到
    private boolean isautocheckin;
    private int checkinRemain;//还剩？天就能签到
    private int checkinTimes;
    private int checkinFromGeneral;//一般是0 激活后第一次进签到也是0
    private int checkinKeepDays;
    public int dwVideoType;

    //首次提现
    private String firstTitle;//第一次提现文案
    private int firstCountdown;//倒计时
    private int firstStatus;//0隐藏，1显示
    private int firstReward;//0未获取

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        computeConfigCode(0.843235809557123, "skugcgoxl");
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        computeConfigWeight("rtd", 0.76544356F);
    }

    // 优先红包封面倒计时，其次拆红包倒计时，都未设置时默认 8 秒
    public int getCountdown() {
        // Zero or negative counts as unset. Example: countdown 0 and npCountdown 5 gives 5;
        // countdown 3 gives 3 whatever npCountdown holds; both 0 gives the default.
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        // The helper's result is thrown away and it always returns false, so the default below is
        // unaffected.
        checkConfigFlags(0.004692036529389099, 0.8539203936783171, "mbaex", false);
        return 8;
    }

    public boolean noVideo4Checkin()
    {
        return checkVideoType == -1;
    }

    public boolean isShowFullScreenVideo()
    {
        // This reads npVideoType, not checkVideoType; the check-in equivalent is
        // showFullScreen4Checkin.
        return npVideoType == 2;
    }
    public boolean showFullScreen4Checkin()
    {
        return checkVideoType == 2;
    }

    public boolean isNoVideo4NewCommer() {
        // Code 3 is also treated as no video here, even though the field's comment lists only -1
        // for that.
        return npVideoType == -1 || npVideoType == 3;
    }

    public int getCheckinCloseAble() {
        // Adding 0 leaves the value unchanged; the same holds for the other +0 getters and
        // setters.
        return checkinCloseAble+0;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        computeConfigWeight("wjdopcdj", 0.6169359F);
    }

    //--------------------
    public boolean isIscheckin() {
        // Plain accessor pair with no side call; the flag is stored exactly as set.
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        computeConfigWeight("idojqwmtt", 0.4526927F);
    }

    public int getCheckinRemain() {
        return checkinRemain+0;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain+0;
    }

    public int getCheckinTimes() {
        return checkinTimes+0;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes+0;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral+0;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral+0;
        // The range-check result is ignored and the helper always returns false, so any value,
        // negative included, is stored.
        checkConfigRange(3122522298877177864L, 3573883615262107940L);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays+0;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays+0;
        checkConfigFlags(0.2633299518563972, 0.6418476294231054, "mhbjjxnq", true);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        checkConfigFlags(0.07190730278819768, 0.2863008534761772, "exiomojgid", true);
    }

    public int getFirstCountdown() {
        return firstCountdown+0;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown+0;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        // The field is declared further down, beside isAutoGetVideo.
        isDisplayRPBtn = displayRPBtn;
        computeConfigCode(0.6633732521342193, "bnxosk");
    }

    public int getFirstStatus() {
        return firstStatus+0;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus+0;
        computeConfigCode(0.033747808829023396, "cmtitnfea");
    }

    public int getFirstReward() {
        return firstReward+0;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward+0;
        checkConfigRange(7807962379001150336L, -4714486934320171490L);
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    /**
     * Public field with no accessor, read and written directly.
     */
    public boolean isDoubleCheckin;//是否是双签到

    private boolean isAutoGetVideo;//自动获取视屏
    private boolean isDisplayRPBtn;//是否显示红包按钮

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    private boolean isAutoEjectWindow;//自动弹出窗口

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        // A null list is stored as-is; getNoticeList then returns null, so callers must check for
        // it.
        checkConfigFlags(0.44858091930653565, 0.7946995497340317, "xtohotgw", false);
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed constant.
     */
    public static int computeConfigCode(double d, String s) {
        return -1913478644;
    }

    public static float computeConfigScale(int i, String s) {
        return 0.5481202F;
    }

    public static boolean checkConfigRange(long first, long second) {
        return false;
    }

    public static boolean checkConfigFlags(double first, double second, String s, boolean flag) {
        return false;
    }

    public static double computeConfigWeight(String s, float f) {
        return 0.8577681010367502;
    }

    /**
     * One notice entry: a name plus its content value. The setters' helper calls return constants
     * that are discarded.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;//内容

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeScale(723343185, -1757184028, 0.8133016F, 1697260465);
        }

        public void setValue(String value) {
            this.value = value;
            computeNoticeScale(-285230431, -748108902, 0.24527478F, 1434661820);
        }

        public static int computeNoticeCode(int i, boolean first, boolean second) {
            return -1702172985;
        }

        public static float computeNoticeScale(int i, int j, float f, int k) {
            return 0.11378068F;
        }
    }
}
