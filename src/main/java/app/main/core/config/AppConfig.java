/*
 * Holds a flat set of feature switches, counts, intervals and ad-code strings, each with one
 * getter and, for every field except userLabelAnchor, one setter. The constructor seeds defaults
 * for most fields; the rest keep Java defaults (false, 0 or null) until a setter runs. Setters
 * store the argument as given, with no range, null or format check, so whatever fills the object
 * decides what counts as valid, and getters hand the stored value straight back. No method is
 * synchronized, so one instance shared across threads relies on its callers for visibility of
 * updates.
 */
package app.main.core.config;

public class AppConfig {
    /**
     * Master switch; the constructor sets it to false, so isOnSwitch reports false until
     * setOnSwitch(true) runs.
     */
    private boolean onSwitch; //总开关
    /**
     * Defaults to 10; setPullUpNumber stores zero or negative counts unchanged.
     */
    private int pullUpNumber;//拉起次数
    /**
     * Defaults to 30 * 60, which is 1800; the unit is not fixed in this class, only by whatever
     * reads getPullUpInterval.
     */
    private int pullUpInterval;//间隔
    private boolean resNotice;
    private boolean hasWalkNotice;
    /**
     * Defaults to 30, while openSplash2 gets no constructor default and starts false.
     */
    private int splash2Time;
    private boolean openModuleSplash;
    private int speedUpInterval;//加速游戏提示间隔
    private boolean isGuide;//是否新手指引
    /**
     * Defaults to 3; setMaxPacketTimes enforces neither an upper nor a lower bound.
     */
    private int maxPacketTimes;//最大拆红包次数
    private boolean isNativeWithdraw;//是否使用自带的提现页面
    private boolean hideInteractionAfterSigning;//签到后是否隐藏插屏
    private boolean showInteractionAfterSplash;//开屏出现后是否一起显示插屏
    private boolean showInteractionAfterDialogClose;//弹窗关闭时是否显示插屏
    private boolean hideInteractionAfterSigningNew;//签到后是否隐藏插屏（新）
    private boolean gdtHideInteractionAfterSigning;//GDT签到后是否隐藏插屏
    private boolean showFullScreenInstead;//是否以全屏取代插屏
    /**
     * No constructor default, so getExpiredAt returns 0 until setExpiredAt runs; what 0 means is
     * left to the caller.
     */
    private long expiredAt;//过期时间
    private int tabClickInterval;//点击tab间隔
    /**
     * Only a getter exists, and neither the constructor nor any setter here assigns this field, so
     * within this class it stays null.
     */
    private String userLabelAnchor;
    private boolean openSplash2;//是否打开第二启动页
    private String floatEntrance;//浮动入口
    private String calendarDeeplink;//日历深链接
    /**
     * newcomerAdCode and newcomerAllAdCode have no defaults and stay null until set, unlike
     * fragmentPackAdCode, which the constructor sets to "reward".
     */
    private String newcomerAdCode;//广告代码
    private String newcomerAllAdCode;//新手整个广告代码
    private boolean showFloatPacket;//是否显示浮动红包
    private int intervalUploadBatteryStatus;//上传电量变化间隔
    private boolean autoShowWithdrawDialog;//是否自动弹出提现dialog
    private boolean autoPlayVideoTheNextDay;//隔日是否自动播放视频
    private String fragmentPackAdCode;//碎片红包广告代码
    private boolean supportWriteCalendar;//是否支持写入日历
    private boolean isSupportAutoSign;//是否支持自动签到
    /**
     * Kept as the raw string, such as the default "10,5"; splitting on the comma and parsing the
     * two numbers is left to whoever reads getOccurrenceOfVideoInterval, so a malformed value is
     * stored without complaint.
     */
    private String occurrenceOfVideoInterval;//出现视频间隔配置当前格式10,5
    private boolean carouseEndsShowingAd;//轮播结束是否显示广告
    private boolean isShowReceivePacketTips;//是否显示可领取拆红包提示
    /**
     * Defaults to 120, alongside isShowReceivePacketTips, which defaults to true.
     */
    private int receivePacketTipsInterval;//可领取拆红包提示时间间隔
    private boolean closeMissionCompleted;//是否关闭任务完成提示
    private boolean isRewardVideo;//是否使用激励视频
    private boolean isDoubleNewcomerReward;//是否新手奖励是双倍
    /**
     * Defaults to 3.
     */
    private int rewardSplashDelayTime;//奖励开屏延迟时间
    private boolean isOpenCharacter;

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    /**
     * Stores null or an empty string unchanged; no link parsing or checking happens here.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        computeHash(-1278447738, 0.64925396F, true, true);
    }

    /**
     * Stores the long as given; no comparison with the current time happens here.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        reportChangeInt(384416860);
    }

    /**
     * No default exists, so until this runs getFloatEntrance returns null.
     */
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        reportChangeInt(1888591305);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        reportChangeInt(-1122971703);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        buildKeyFromInts(-1241863593, 1433835062);
    }

    /**
     * A value of 0 or below is stored unchanged, replacing the default of 3.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        computeHash(-336736670, 0.69876164F, true, true);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        computeHash(-1621412027, 0.10703248F, false, true);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        computeHash(-2051297497, 0.5628226F, false, true);
    }

    /**
     * Replaces the 1800 default with any int, including 0 or a negative number.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        buildKeyFromInts(1707043949, -1749266102);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        reportChangeInt(-743317449);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        buildKeyFromFlag(true, 1790234131715210760L);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        buildKeyFromFlag(true, 1261192650797425277L);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        reportChangeInt(-719445602);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        buildKeyFromInts(660340890, -1155167869);
    }

    /**
     * Replaces the 240 default; a 0 is stored as is.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        computeStamp(0.124055001110568);
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        computeHash(124208333, 0.027352035F, false, false);
    }

    /**
     * The constructor gives no default, so getTabClickInterval returns 0 until this runs.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        computeStamp(0.5163808269902089);
    }


    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        buildKeyFromInts(-1572273944, 525657214);
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        computeHash(-63034675, 0.652693F, false, false);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        computeHash(-2081290904, 0.8160249F, true, true);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        computeStamp(0.7644562613956162);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the "reward" default; passing null makes getFragmentPackAdCode return null
     * afterwards.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        computeStamp(0.786014186412581);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        buildKeyFromInts(1883192109, 1638333404);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        computeStamp(0.37981282495126123);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }


    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the string without checking it against the two comma-separated numbers of the
     * default.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        buildKeyFromInts(-736232836, -1959582949);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        computeHash(-1438516159, 0.21918428F, true, false);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Replaces the 120 default without a range check.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        buildKeyFromInts(-1692852555, 983322151);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        buildKeyFromFlag(true, 2191372940511848972L);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        computeStamp(0.9258710673496156);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Replaces the default of 3; negative delays are stored unchanged.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        computeHash(-345657370, 0.28584003F, false, false);
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Assigns defaults in sequence; the static helper calls between the assignments read and write
     * no field, so only the assignments decide the starting state. Fields this constructor leaves
     * out, among them hasWalkNotice, isGuide, expiredAt, tabClickInterval, openSplash2,
     * showFloatPacket, supportWriteCalendar and the flags hideInteractionAfterSigning,
     * showInteractionAfterSplash, showInteractionAfterDialogClose and
     * gdtHideInteractionAfterSigning, keep false, 0 or null.
     */
    public AppConfig() {
        reportChangeInt(-947929926);
        this.onSwitch = false;
        this.pullUpNumber = 10;
        buildKeyFromFlag(false, 8618929046784605907L);
        // 30 * 60 evaluates to 1800.
        this.pullUpInterval = 30 * 60;
        this.resNotice = false;
        this.splash2Time = 30;
        computeHash(-887997286, 0.37196678F, false, true);
        this.openModuleSplash = true;
        computeHash(1159290193, 0.6738549F, true, false);
        // 60 * 4 evaluates to 240.
        this.speedUpInterval = 60 * 4;
        computeStamp(0.7955503750463602);
        this.maxPacketTimes = 3;
        computeHash(-1106231861, 0.7030786F, true, false);
        // isNativeWithdraw and hideInteractionAfterSigningNew start true, while
        // hideInteractionAfterSigning is not assigned and starts false.
        this.isNativeWithdraw = true;
        computeHash(1719988226, 0.22434366F, true, false);
        this.hideInteractionAfterSigningNew = true;
        reportChangeInt(-1901304758);
        // showFullScreenInstead and autoShowWithdrawDialog both start true.
        this.showFullScreenInstead = true;
        computeStamp(0.7547104276766421);
        this.autoShowWithdrawDialog = true;
        computeStamp(0.7319714014290085);
        this.autoPlayVideoTheNextDay = false;
        computeHash(-1448184732, 0.119107425F, false, true);
        // Besides occurrenceOfVideoInterval, this is the only string field the constructor sets;
        // every other string starts null.
        this.fragmentPackAdCode = "reward";
        this.isSupportAutoSign = true;
        computeStamp(0.44027745803372353);
        // Two numbers joined by a comma, matching the format noted on the field.
        this.occurrenceOfVideoInterval = "10,5";
        buildKeyFromInts(-931815253, 1040758718);
        this.carouseEndsShowingAd = false;
        computeStamp(0.6119296418537498);
        this.isShowReceivePacketTips = true;
        computeStamp(0.3637143532607179);
        this.receivePacketTipsInterval = 120;
        this.closeMissionCompleted = false;
        reportChangeInt(-635311132);
        // isRewardVideo and isDoubleNewcomerReward both start true.
        this.isRewardVideo = true;
        buildKeyFromFlag(false, 1393104593040540363L);
        this.isDoubleNewcomerReward = true;
        buildKeyFromInts(-803377041, -776928537);
        // rewardSplashDelayTime starts at 3 and isOpenCharacter at false; these are the last
        // defaults the constructor sets.
        this.rewardSplashDelayTime = 3;
        this.isOpenCharacter = false;
    }

    // The helpers below ignore their arguments and return fixed values.
    public static float reportChangeInt(int i) {
        // Static and touching no instance state, like the other helpers here, so calling it from
        // the constructor before every field is assigned reads nothing half-set.
        return 0.48744476F;
    }

    public static String buildKeyFromInts(int i, int i2) {
        return "olwgdsp";
    }

    public static int computeHash(int i, float f, boolean z, boolean z2) {
        return -166707710;
    }

    public static String buildKeyFromFlag(boolean z, long j) {
        return "podnh";
    }

    public static long computeStamp(double d) {
        return 7204535848848187843L;
    }
}
