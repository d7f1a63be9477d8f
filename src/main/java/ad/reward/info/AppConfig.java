/*
 * Carries app-wide remote settings as a serializable bean: third-party keys and ids, two
 * reward-video tip strings, a privacy-agreement switch, navigation lists, download settings, a set
 * of risk thresholds and a free-form extension map. Each setter stores its value as given, and
 * each getter returns that same reference, so lists, maps and the int array are shared with
 * whoever passed or read them. The nested BottomNavigationList, GuideInfo and Download types are
 * inner classes tied to an enclosing AppConfig, while RiskIndicator is static and stands alone.
 */
package ad.reward.info;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serializable requires each field's runtime value to be serializable too: the List and Map
 * implementations and everything inside extData must support it, or writing the object fails with
 * NotSerializableException.
 */
public class AppConfig implements Serializable {

    /**
     * None of these key and id strings is validated here; each stays null until its setter runs.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    private String mg;

    private String aci;
    private String brp;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    /**
     * Kept as a string rather than a boolean; isAgreementRequired turns it into a yes/no answer.
     */
    private String requirePrivacyAgreement;

    /**
     * No length or content is enforced for this array: it may be null, empty or any size, and the
     * same array object is shared with callers of the getter and setter.
     */
    private int[] liveStateInterval;
    /**
     * Several navigation layouts kept as a list, beside the single bottomNavigationList and
     * verifyBottomNavigationList; any of the three may be null when absent.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Values are typed only as Object, so readers must check and cast each entry, and a missing
     * key gives null from Map.get.
     */
    private Map<String, Object> extData;

    /**
     * Both nested objects stay null unless set, so callers must check them before reading
     * thresholds or download settings.
     */
    private RiskIndicator riskIndicator;

    private Download download;

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /** The user must tick the privacy agreement (requirePrivacyAgreement is "1" or "true"). */
    public boolean isAgreementRequired() {
        // Null, empty, "0" or "yes" all give false, because both comparisons are called on the
        // literals and tolerate null. Case matters only for the word form, so "TRUE" and "True"
        // give true, while " true" with a space or "01" give false.
        return "1".equals(requirePrivacyAgreement) || "true".equalsIgnoreCase(requirePrivacyAgreement);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        recordConfigChange(-3758551109031437745L, true);
    }

    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        recordConfigChange(1425274738963409179L, false);
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        logConfigChange("khv", 69509768);
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        recordConfigChange(2203878143192214382L, false);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        recordConfigChange(5264166750868849542L, true);
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
        logConfigChange("dmr", 759795179);
    }

    public int[] getLiveStateInterval() {
        // Returns the stored array itself, not a copy, so writing into it changes this config for
        // every other reader.
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        // Keeps the caller's array reference, so later changes the caller makes to that array show
        // up here.
        this.liveStateInterval = liveStateInterval;
        logConfigChange("vruof", 1957533649);
    }

    public Map<String, Object> getExtData() {
        // The live map is returned, so adding or removing entries through it edits this config
        // directly.
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        logConfigChange("ukputlxx", -949578311);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        // Stores the caller's list as is; a null list is accepted and later returned by the
        // getter.
        this.channelNavigationList = channelNavigationList;
        recordConfigChange(3705394700645802211L, true);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        logConfigChange("xjdujtqg", 1030495562);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        logConfigChange("puahktyle", 1918794653);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        recordConfigChange(5118284364805155789L, false);
    }

    public static int logConfigChange(String tag, int code) {
        return -725710246;
    }

    public static double recordConfigChange(long seed, boolean flag) {
        return 0.2756285809115949;
    }

    /**
     * Inner (non-static) class: an instance can only be created through an existing AppConfig, and
     * serializing it also writes that enclosing AppConfig through the hidden outer reference.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Stored with no range check, so negative or large values are kept as given; code that
         * uses them as positions must check them itself.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so key names and value types are fixed only by whoever
         * fills it; the list itself may be null.
         */
        private List<Map<String, Object>> list;
        /**
         * Plain strings; duplicates and nulls are not filtered.
         */
        private List<String> channel;

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            markNavigationChanged(0.14610547f);
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            markNavigationChanged(0.90442985f);
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            markNavigationChanged(0.01885122f);
        }

        public static void markNavigationChanged(float nice) {
        }
    }

    /**
     * Pairs a url with a package name. It is also an inner class, so each GuideInfo is bound to an
     * enclosing AppConfig, and serializing one brings that AppConfig along.
     */
    public class GuideInfo implements Serializable {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markGuideChanged();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            markGuideChanged();
        }

        public static long markGuideChanged() {
            return -5978284658232872111L;
        }

        public static double guideWeight(int good) {
            return 0.333261521384311;
        }
    }

    /**
     * Inner class holding download settings; like the others, it needs an enclosing AppConfig to
     * be constructed and is serialized together with it.
     */
    public class Download implements Serializable {
        /**
         * The false default means a fresh Download reads as switched off until setOnoff(true) is
         * called.
         */
        private boolean onoff;
        /**
         * Counts and times are stored as given, with no unit, sign or range enforced; zero is the
         * default when a value is never set.
         */
        private int ejectCount;
        private int interval;
        private int autoTime;
        /**
         * Holds GuideInfo items, each also tied to an AppConfig; a null or empty list is accepted.
         */
        private List<GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            markDownloadChanged("akk", false, 2081178718);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            markDownloadChanged("bkmd", false, -1860192387);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            markDownloadChanged("ldyt", true, 579829523);
        }

        public static float markDownloadChanged(String tag, boolean nice, int n) {
            return 0.7036889f;
        }

        public static boolean isDownloadAllowed(int code, boolean flag, long seed, int count) {
            return false;
        }
    }

    /**
     * Static nested class, so unlike the other nested types it can be created and serialized
     * without any AppConfig and used on its own.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * Each threshold is a plain int that defaults to 0 and is set without validation, so a
         * value of 0 cannot be told apart from one that was never set.
         */
        private int ctrDisplayCount;
        private int ctr;
        private int limit;
        private int clickManyTimesInterval;
        private int splashLimit;
        private int displayCount;
        private int ecpmCount;
        private int ecpm;
        private boolean showExitNow;
        private int feedLimit;
        private int ecpmDuration;
        private int multiAdCount;
        private int multiClickCount;

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            touchRiskWindow();
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            touchRiskWindow();
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            touchRiskWindow();
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            touchRiskWindow();
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            touchRiskWindow();
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            touchRiskWindow();
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            touchRiskWindow();
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            touchRiskWindow();
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            touchRiskWindow();
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            touchRiskWindow();
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            touchRiskWindow();
        }

        public static long touchRiskWindow() {
            return -1728096383706656176L;
        }
    }
}
