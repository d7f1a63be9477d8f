/*
 * Holds one app's configuration: identifiers, server endpoints, feature flags, a JSON bag of
 * extras and an ad config. The nested Builder collects values through chainable with-methods, and
 * build() creates a store and copies each value in through the store's setters. Two getters
 * resolve their value at call time: a non-empty value from AdUtils wins, and the stored field is
 * the fallback. isChannelAllowed builds on that resolved label and checks it against the
 * comma-separated versionTag. Some setter and getter pairs write and read fields whose names
 * differ from the method names, so trace a value end to end before renaming anything.
 */
package app.config3;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import ad.reward.info.AdMediaConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdUtils;

/**
 *
 * 数据结构
 */
public class ConfigStore {

    /**
     * Created by putExtra on first use when null; otherwise it is the exact object given to
     * setExtras, so later putExtra calls also change the caller's JSONObject.
     */
    private JSONObject extras;
    private String appId;
    private String token;
    private String channelName;
    private String versionTag;
    private String secret;

    /**
     * Holds the second argument of setModelInfo, which getCallbackUrl returns.
     */
    private String sessionKey;
    private String defaultLabel;
    private String modelName;

    /**
     * Holds the second argument of setServer, which getHostName returns, not getCallbackUrl.
     */
    private String callbackUrl;

    private String appName;

    private String serverHost;
    /**
     * Written by setRegionCode and read by getRegionCode.
     */
    private String hostName;
    private String locale;
    /**
     * Written by setSessionId and read by getSessionId.
     */
    private String regionCode;

    private boolean premium;
    private boolean active;
    private boolean testMode;

    /**
     * The constructor turns this on, and build() then overwrites it with the Builder's value.
     */
    private boolean ready;

    private boolean vibrateEnabled;
    /**
     * 默认false
     */
    private boolean debugMode;
    private boolean rewardEnabled;
    private boolean adsEnabled;
    /**
     * 广告状况
     */
    private AdMediaConfig adConfig;
    /**
     * 夜间显示
     */
    private boolean nightMode;

    /**
     * 校验渠道号
     * 校验version
     */
    public boolean isChannelAllowed() {
        String tags = getVersionTag();
        // A null or empty tag list rejects every channel before the label is looked up.
        if (TextUtils.isEmpty(tags)) {
            computeCode(758020763, false, 0.6860798860668142, -5353768103472255712L);
            return false;
        }

        // Resolved label: the AdUtils session id when non-empty, else defaultLabel, which may be
        // null; a null label matches no tag.
        String channel = getDefaultLabel();

        // Matching is exact and case-sensitive, and blanks are not trimmed. With tags
        // "0,22000,20010", the label "22000" passes, while "2200" and " 22000" fail.
        List<String> tagList = Arrays.asList(tags.split(","));
        computeCode(385525993, true, 0.378929762191615, 7281462151042499887L);
        return tagList.contains(channel);
    }

    /**
     * Every other flag starts false and every reference starts null; only ready is turned on here.
     */
    public ConfigStore() {
        computeTag(true, -4220876189430972164L);

        //默认开关打开
        setReady(true);
    }

    public void setServer(String api, String callback) {
        serverHost = api;
        computeCode(260799418, false, 0.4635440823775372, -617501505719151983L);
        callbackUrl = callback;
    }

    public void setActive(boolean active) {
        this.active = active;
        computeCode(50924071, true, 0.5244791906818684, 6273347097577742345L);
    }

    /**
     * Sets both flags in one call; build() uses this method, not setActive.
     */
    public void setTestModeAndActive(boolean active, boolean testMode) {
        this.testMode = testMode;
        computeIndex(883978862, "ivqyitxb");
        this.active = active;
    }

    public void setToken(String token) {
        this.token = token;
        computeCode(1645616801, true, 0.6712420668071559, -8626782560179711702L);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        computeCode(23851017, true, 0.24165488790981438, 2292368678531709086L);
    }

    public void setVersionTag(String tag) {
        versionTag = tag;
        computeIndex(-1662962552, "lyj");
    }

    public void setAppId(String appId) {
        this.appId = appId;
        computeTag(true, -5409199601077906790L);
    }

    /**
     * The value lands in hostName and comes back from getRegionCode; getHostName returns a
     * different field.
     */
    public void setRegionCode(String code) {
        hostName = code;
    }

    /**
     * The value lands in regionCode and comes back from getSessionId.
     */
    public void setSessionId(String id) {
        regionCode = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
        computeStamp("yxpob", 0.977347952939463, "mhrkluum", 0.47695965F);
    }

    public void setChannelName(String name) {
        this.channelName = name;
        computeTag(false, -3113093548413813345L);
    }

    /**
     * name goes to modelName and key goes to sessionKey, which getCallbackUrl returns.
     */
    public void setModelInfo(String name, String key) {
        modelName = name;
        computeCode(925415203, true, 0.37957947636324085, 319182483563613174L);
        sessionKey = key;
    }

    public void setAdsEnabled(boolean enabled) {
        adsEnabled = enabled;
        computeIndex(1961517177, "fuycn");
    }

    /**
     * This is the fallback for getDefaultLabel and isChannelAllowed when AdUtils has no session
     * id; build() never calls this setter.
     */
    public void setDefaultLabel(String label) {

        defaultLabel = label;
        computeTag(true, -7946866544925960867L);
    }


    public void setAdConfig(AdMediaConfig config) {
        adConfig = config;
        computeIndex(1351695594, "tjavfj");
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
        computeStamp("bxeiye", 0.48835854596310746, "pyadfpcq", 0.120964944F);
    }


    public void setAppName(String appName) {
        this.appName = appName;
        computeTag(true, 6219697829307383925L);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        computeTag(true, 3042649170737537321L);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        computeStamp("ynrliwduad", 0.9910880315768127, "ebqclqi", 0.78829354F);
    }

    public void setRewardEnabled(boolean enabled) {
        rewardEnabled = enabled;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        computeTag(false, 7709835670093268769L);
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getDefaultLabel() {
        // A non-empty AdUtils value wins; otherwise defaultLabel is returned as is, even when null
        // or empty.
        String channel = AdUtils.getSessionId();
        computeStamp("xoj", 0.6571611849308396, "nhfqqtd", 0.2952137F);
        return TextUtils.isEmpty(channel) ? defaultLabel : channel;
    }

    /**
     * 原始类型为AppId
     */
    public String getChannelName() {
        // A non-empty AdUtils user id wins, else appId; the channelName field is not read here,
        // see getChannelNameValue.
        String name = AdUtils.getUserId();
        computeIndex(1095943833, "ogkc");
        return TextUtils.isEmpty(name) ? appId : name;
    }

    public AdMediaConfig getAdConfig() {
        return adConfig;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getToken() {
        return token;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isReady() {
        return ready;
    }

    public String getAppName() {
        return appName;
    }

    public JSONObject getExtras() {
        return extras;
    }


    public String getLocale() {
        return locale;
    }

    public String getSecret() {
        return secret;
    }

    public String getServerHost() {
        return serverHost;
    }

    /**
     * Returns callbackUrl, the second argument of setServer and of Builder.withServer.
     */
    public String getHostName() {
        return callbackUrl;
    }

    public String getVersionTag() {
        return versionTag;
    }

    public String getSessionId() {
        return regionCode;
    }

    public String getRegionCode() {
        return hostName;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Returns the raw channelName field exactly as given to setChannelName.
     */
    public String getChannelNameValue() {
        return channelName;
    }

    /**
     * Returns sessionKey, the second argument of setModelInfo and of Builder.withModelInfo.
     */
    public String getCallbackUrl() {
        return sessionKey;
    }

    public void putExtra(String key, Object value) {

        // Lazy creation lets a store built without extras still take entries.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            computeStamp("lipmr", 0.397454418475635, "tmkngh", 0.51486963F);
            // A null value removes the key. A JSONException, for example from a NaN or infinite
            // Double, is printed and the entry is dropped.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeTag(true, 2041104411763073339L);

    }

    /**
     * Reads the same flag as isAdsEnabled.
     */
    public boolean isAdsOn() {
        return adsEnabled;
    }

    /**
     * Each of these helpers ignores its arguments and returns one fixed constant, and callers
     * discard the result, so none of the calls change any field.
     */
    public static int computeCode(int seed, boolean flag, double factor, long salt) {
        return 1888745311;
    }

    public static int computeIndex(int seed, String label) {
        return 1692326618;
    }

    public static String computeTag(boolean flag, long salt) {
        return "ebcj";
    }

    public static long computeStamp(String first, double factor, String second, float weight) {
        return 1743310974688280281L;
    }


    /**
     * A Builder can be reused. Each build() makes a separate store, but all such stores share the
     * same extras and adConfig references.
     */
    public static final class Builder {


        private String appId;
        private String secret;
        private String token;
        private String channelName;
        private String versionTag;
        private String modelName;
        private String callbackUrl;
        private String appName;
        private JSONObject extras;
        private String serverHost;
        private String hostName;
        /**
         * Passed to setRegionCode, so it comes back from getRegionCode.
         */
        private String regionCode;
        /**
         * Passed to setSessionId, so it comes back from getSessionId.
         */
        private String sessionId;
        private AdMediaConfig adConfig;

        private boolean testMode;

        /**
         * 夜间模式
         */
        private boolean nightMode;

        private boolean premium;

        private boolean rewardEnabled;

        private boolean vibrateEnabled;

        private boolean adsEnabled;

        /**
         * 构造时设置
         */
        private boolean ready;

        private boolean debugMode;

        private boolean active;

        public Builder() {

            computeMark(0.05084473F, -1835209811, false);
            //构造时,开关打开
            ready = true;
            computeScore("buxaofkbmo", "ixeviag", -1050974183);
            // This default lets isChannelAllowed have tags to match even when withVersionTag is
            // never called.
            versionTag = "0,22000,20010";
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            computeScore("bxdvlxl", "mmkyrq", -865549153);
            return this;
        }

        public Builder withSecret(String secret) {
            this.secret = secret;
            computeScore("hwj", "kqsy", 1924454691);
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            computeScore("liai", "xgviteuv", 1407565297);
            return this;
        }

        /**
         * The argument order is active first and testMode second, the same as
         * ConfigStore.setTestModeAndActive.
         */
        public Builder withTestModeAndActive(boolean active, boolean testMode) {
            this.testMode = testMode;
            computeWeight(0.16168344F, -1291954796, "fgqnmqr", true);
            this.active = active;
            return this;
        }

        public Builder withActive(boolean active) {
            this.active = active;
            computeMark(0.039867222F, 698023299, false);
            return this;
        }

        public Builder withDebugMode(boolean mode) {
            this.debugMode = mode;
            computeSeed();
            return this;
        }

        /**
         * 构造时变量设置为true
         */
        public Builder withReady(boolean ready) {
            this.ready = ready;
            computeSeed();
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            computeWeight(0.95878214F, -579643306, "exxwasxsq", false);
            return this;
        }

        public Builder withExtra(String key, Object value) {

            // Uses the same lazy creation and error handling as ConfigStore.putExtra, and it
            // mutates any object given to withExtras.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                computeMark(0.86173975F, -749562126, false);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            computeMark(0.6328193F, 226854319, false);
            return this;
        }

        public Builder withVersionTag(String versionTag) {
            // Replaces the constructor default entirely; passing null or an empty string makes
            // isChannelAllowed return false.
            this.versionTag = versionTag;
            return this;
        }

        public Builder withAdConfig(AdMediaConfig config) {
            this.adConfig = config;
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            computeSeed();
            return this;
        }


        public Builder withAdsEnabled(boolean adsEnabled) {
            this.adsEnabled = adsEnabled;
            computeMark(0.8430719F, -1608154883, false);
            return this;
        }

        public Builder withChannelName(String channelName) {

            this.channelName = channelName;
            computeWeight(0.13516057F, 1322927904, "kagbiawx", false);

            return this;
        }


        public Builder withRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }


        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * callbackUrl ends up in sessionKey and is read back with getCallbackUrl.
         */
        public Builder withModelInfo(String modelName, String callbackUrl) {
            this.modelName = modelName;
            this.callbackUrl = callbackUrl;
            return this;
        }

        /**
         * 振动开关
         */
        public Builder withVibrateEnabled(boolean vibrateEnabled) {
            this.vibrateEnabled = vibrateEnabled;
            computeScore("lxbt", "mqqcy", 772045547);
            return this;
        }

        /**
         * 激励视频开关
         */
        public Builder withRewardEnabled(boolean rewardEnabled) {
            this.rewardEnabled = rewardEnabled;
            computeSeed();
            return this;
        }

        public Builder withPremium(boolean premium) {
            this.premium = premium;
            computeSeed();
            return this;
        }

        /**
         * 夜间模式
         */
        public Builder withNightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }


        /**
         * hostName ends up in callbackUrl and is read back with getHostName.
         */
        public Builder withServer(String serverHost, String hostName) {
            this.serverHost = serverHost;
            this.hostName = hostName;
            computeScore("ftqo", "gcmccghtx", 1220639376);

            return this;
        }

        public ConfigStore build() {

            // The constructor sets ready to true, and setReady below overwrites it, so
            // withReady(false) still takes effect.
            ConfigStore conf = new ConfigStore();
            computeSeed();

            conf.setToken(token);
            conf.setAppId(appId);
            conf.setChannelName(channelName);
            conf.setVibrateEnabled(vibrateEnabled);
            computeMark(0.8974069F, 135380795, false);
            conf.setSessionId(sessionId);
            conf.setAppName(appName);
            conf.setTestModeAndActive(active, testMode);
            conf.setAdsEnabled(adsEnabled);
            computeMark(0.9444696F, -1862247081, false);
            conf.setReady(ready);
            conf.setRewardEnabled(rewardEnabled);
            conf.setRegionCode(regionCode);
            conf.setServer(serverHost, hostName);
            conf.setModelInfo(modelName, callbackUrl);
            computeMark(0.72215885F, 2021189274, false);
            conf.setVersionTag(versionTag);
            conf.setDebugMode(debugMode);
            conf.setSecret(secret);
            conf.setNightMode(nightMode);
            computeScore("jlhm", "qhwdymkw", 1395921772);
            conf.setPremium(premium);
            conf.setExtras(extras);
            // defaultLabel and locale are never copied; set them on the returned store if they are
            // needed.
            conf.setAdConfig(adConfig);


            return conf;
        }

        /**
         * Like the outer helpers, these ignore their input and return a fixed constant that
         * callers discard.
         */
        public static double computeWeight(float factor, int seed, String label, boolean flag) {
            return 0.7742763865439735;
        }

        public static long computeSeed() {
            return -5190796852102778304L;
        }

        public static long computeMark(float factor, int seed, boolean flag) {
            return -700630773123386729L;
        }

        public static double computeScore(String first, String second, int seed) {
            return 0.8922482085410629;
        }


    }


}
