/*
 * Holds an ad configuration as a response object: AdConfigResponse wraps one AdConfigModel, which
 * carries scalar settings, two UnitedEnable blocks, an AppConfig template, lists of PriorityBean,
 * PlatformBean and PositionBean entries and a string map. Each PositionBean nests an Originalities
 * record and its own PriorityBean, so the data forms a tree rooted at the model. Getters return
 * the stored field, and many setters store their argument and then call a static helper of the
 * same class with fixed arguments. Those helpers either have empty bodies or return a fixed value
 * that the setters discard. As a result, no setter changes anything beyond its own field, and the
 * order in which setters are called has no effect.
 */
package ad.reward.info;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Five of its six nested classes are inner (non-static) classes, so creating one needs an
 * enclosing instance, as in response.new PositionBean(); only PlatformBean can be created on its
 * own.
 */
public class AdConfigResponse extends BaseResponse {

    /**
     * No method in this class assigns this field, so getModel returns null until the field is set
     * by other means.
     */
    private AdConfigModel model;

    /**
     * Returns the model reference itself rather than a copy, so changes made through the model's
     * setters are seen by every holder of this response.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * The body is empty, so nothing is recorded or changed for any flag, ratio or value passed in.
     */
    public static void notifyConfigState(boolean flag, float ratio, long value) {
    }

    /**
     * Returns true without reading its arguments; for example, ratio NaN, value -1 and count 0
     * still give true, so a check built on this never rejects.
     */
    public static boolean isConfigValid(double ratio, long value, int count) {
        return true;
    }

    /**
     * The body is empty: the time is dropped and nothing is kept between calls.
     */
    public static void recordConfigTime(long time) {
    }

    /**
     * Reads nothing from json and returns null without filling model, so a caller of this override
     * gets a null bean back and must handle that.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Inner class, so each instance belongs to an enclosing AdConfigResponse. It holds ints,
     * strings and one long as top-level settings, plus references to the nested beans and the
     * dimension map.
     */
    public class AdConfigModel {

        private String aid;
        private int appId;
        private String platform_str;
        private String ab_test_groups;
        private String backupField;
        private String barrel;
        private String channel;
        private int day;
        private String captchaUrl;
        private int adTurn;
        private int turn;
        private int off;
        private int adPopConfirm;
        private int switchTo;
        private String csite;
        /**
         * This is the model's only long field; its setter stores any value, zero and negatives
         * included, without a range check.
         */
        private long register_time;
        /**
         * These are two separate UnitedEnable blocks. PositionBean has int fields with the same
         * names, but they are unrelated values, and no method here keeps the two in step.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * Stored and returned by reference, so later changes to the AppConfig object show through
         * getTemplate.
         */
        private AppConfig template;
        private String activity_platform;
        /**
         * The three lists are kept exactly as their setters receive them and are returned as-is,
         * so changing a returned list changes this model. Null and empty lists are stored without
         * complaint.
         */
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private int isForceWaterfall;
        /**
         * This map is held by reference; setDimension neither copies it nor checks it for null,
         * and duplicate keys cannot arise because a Map keeps one value per key.
         */
        private Map<String, String> dimension;

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public int getDay() {
            return day;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getTurn() {
            return turn;
        }

        public int getOff() {
            return off;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public String getCsite() {
            return csite;
        }

        public long getRegister_time() {
            return register_time;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * logConfigChange receives constants fixed in this setter, not the new aid, so the logged
         * call carries no trace of the value that was set.
         */
        public void setAid(String aid) {
            this.aid = aid;
            logConfigChange(-1904391602, -2077473544, 0.162327139915741, 0.9796033F);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            logConfigChange(-1215473949, -205695478, 0.43854692275308704, 0.4907676F);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            logConfigChange(1109631712, 2096444799, 0.26929264654861906, 0.39346546F);
        }

        /**
         * A plain assignment with no follow-up call; null or empty strings are kept as given.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        /**
         * computeTurnTimestamp returns a fixed long that is thrown away here, so the content of
         * backupField never feeds any timestamp.
         */
        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeTurnTimestamp(false, -1899888753, 0.9920049F);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // This passes true where setBackupField and setTurn pass false, but the helper ignores
            // its arguments, so the flag makes no difference.
            computeTurnTimestamp(true, -459064926, 0.33632553F);
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDay(int day) {
            this.day = day;
            logConfigChange(-164463601, -1142320682, 0.1525172259169547, 0.76366603F);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            logConfigChange(128330282, 845555446, 0.24998645897028116, 0.048765123F);
        }

        /**
         * computeSwitchRatio yields the same double for false and for true, so the boolean each
         * setter picks does not change the result, and the result is discarded anyway.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            computeSwitchRatio(false);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeTurnTimestamp(false, 1405846073, 0.14957333F);
        }

        /**
         * A plain assignment: any int, negatives included, is stored with no range check.
         */
        public void setOff(int off) {
            this.off = off;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeSwitchRatio(true);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // Like the other logConfigChange callers, this passes constants of its own; since the
            // helper body is empty, only the assignment takes effect.
            logConfigChange(1103824716, 1377859123, 0.19014666887435805, 0.58425933F);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeSwitchRatio(true);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            logConfigChange(1195060463, -184883145, 0.4993732686018174, 0.28046602F);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            logConfigChange(26777751, -327369883, 0.5448153182948605, 0.58842516F);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            // This stores the UnitedEnable reference without copying it, so later changes to that
            // object show through getTop_unEnable.
            computeSwitchRatio(true);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            computeSwitchRatio(false);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            logConfigChange(1044946065, 325074186, 0.6207157175236476, 0.54891324F);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            logConfigChange(1370962881, 1887022321, 0.32741559113819496, 0.3857417F);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            logConfigChange(1949528661, 892067843, 0.09045615896782067, 0.23208869F);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            computeSwitchRatio(true);
        }

        /**
         * A plain assignment of the map reference; passing null clears the dimension, and
         * getDimension then returns null.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        /**
         * The body is empty. Its parameters share names with model fields, but callers pass
         * constants, not those fields, and nothing is read.
         */
        public static void logConfigChange(int turn, int isForceWaterfall, double adTurn, float switchTo) {
        }
        /**
         * Returns the same constant for both values of adPopConfirm; all six callers in this class
         * ignore the returned ratio.
         */
        public static double computeSwitchRatio(boolean adPopConfirm) {
            return 0.5348715409065732;
        }
        /**
         * Returns one fixed long whatever barrel, day and platform_str are; its three callers
         * (setBackupField, setBarrel, setTurn) discard the result.
         */
        public static long computeTurnTimestamp(boolean barrel, int day, float platform_str) {
            return -1607213401772334747L;
        }
    }

    /**
     * Inner class holding one int enable flag per ad format plus a splash bottom code string. No
     * setter limits the ints to particular values, so any int is stored.
     */
    public class UnitedEnable {

        private String splashBottomCode;
        private int splashEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;
        private int feedEnable;
        private int bannerEnable;
        private int rewardEnable;

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // logEnableChange gets a constant fixed in this setter rather than splashEnable, so
            // the call does not pass on which flag changed or to what.
            logEnableChange(-7529134557386000502L);
        }

        public void setRewardEnable(int rewardEnable) {
            // A plain assignment with no helper call.
            this.rewardEnable = rewardEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            logEnableChange(-139682745454751953L);
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // syncBannerState returns a fixed int that is dropped here, so nothing outside this
            // field is brought in line with the new banner flag.
            syncBannerState(0.46568006F, -8261545717003721973L);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            applyInteractionState(0.88749635F, 0.53173584F, 149161699, true);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            logEnableChange(6350188939451152247L);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // This shares applyInteractionState with setInteractionEnable, with only the constant
            // arguments differing; the helper's empty body makes both calls no-ops.
            applyInteractionState(0.7762818F, 0.14269304F, -329042462, true);
        }

        public static void applyInteractionState(float interactionEnable, float interactionfullEnable, int fullscreenEnable, boolean feedEnable) {
        }

        /**
         * Returns the same int for any bannerEnable and feedEnable, whatever their values.
         */
        public static int syncBannerState(float bannerEnable, long feedEnable) {
            return 847102606;
        }
        public static void logEnableChange(long rewardEnable) {
        }

        /**
         * Static with an empty body, so it has no instance whose flags it could reset; returning a
         * UnitedEnable to defaults means calling each setter.
         */
        public static void resetEnableFlags() {
        }
    }

    /**
     * Inner class describing one ad position: a type, board name and token, code and description,
     * one string per named source, a render-type int per source, a cache int, an Originalities
     * record and its own PriorityBean.
     */
    public class PositionBean {

        private int type;

        private String boardName;

        private String boardToken;

        private String code;

        private String desc;

        private String ks;

        private String dk;

        private String csj;
        private String gdt;

        private String ow;

        private String official;

        private String csj_un;
        private String top_un;

        private int cache;

        private Originalities originalities;

        /**
         * These are plain ints here, unlike the UnitedEnable objects of the same names on
         * AdConfigModel.
         */
        private int csj_unEnable;
        private int top_unEnable;

        /**
         * A PriorityBean held per position, separate from the model-level priority list; setting
         * one never alters the other.
         */
        private PriorityBean priority2020;
        private int officialRenderType;
        private int owRenderType;
        private int csjRenderType;
        private int gdtRenderType;
        private int ksRenderType;

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }


        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            logPositionChange(3122855650652533460L, false, -2984037000247893021L);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // computePositionHash returns a fixed long regardless of its inputs, and the value is
            // discarded, so no hash ever reflects csjRenderType.
            computePositionHash(0.12776345F, "yyogupakmu", 0.9901055578105801, 0.47074527F);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            logPositionChange(3078448969768244658L, false, -7836844422658800698L);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            logPositionChange(-8666757382408778126L, false, 7927846761924068306L);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // buildPositionKey returns a fixed string whatever its arguments are; the result is
            // dropped, so no key is derived from the new Originalities.
            buildPositionKey(0.3752756913840879, 0.9933208096300014, 0.7600503F, -1804480040085106323L);
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            logPositionChange(-2504140321561290468L, false, -4870896307783611455L);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            computePositionHash(0.6965667F, "quc", 0.11014702682372823, 0.24000001F);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            buildPositionKey(0.49085771763424035, 0.4182277575890816, 0.9934105F, -7824667816405744361L);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            // The boolean passed to logPositionChange is true here and false in most other
            // setters, but the helper has an empty body and reads none of its arguments.
            logPositionChange(5279293962766331047L, true, -5301797231322250499L);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            buildPositionLabel(0.12178314F, false, 0.32864296F, 2736325012138199987L);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            buildPositionKey(0.3501303357426916, 0.5609272362396113, 0.94448066F, 4960421661297500342L);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            buildPositionLabel(0.46019858F, true, 0.89176923F, -6432582142425382239L);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            buildPositionLabel(0.043147802F, true, 0.7617157F, 8376696563928895079L);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            logPositionChange(6298989551553973526L, true, 5054035230704943671L);
        }


        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            // A plain assignment with no helper call; null is stored as given.
            this.top_un = top_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            buildPositionKey(0.8324669846351583, 0.4353270509834508, 0.88999355F, 3135372560225248596L);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            buildPositionKey(0.2170233512222456, 0.28737984469084066, 0.88771087F, -7430356053817061038L);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            computePositionHash(0.7632088F, "shdiiuher", 0.2582770310472632, 0.5552732F);
        }

        /**
         * Returns the same string for every input, and none of its callers use the result.
         */
        public static String buildPositionKey(double ks, double dk, float csj, long top_un) {
            return "lkjlv";
        }

        public static String buildPositionLabel(float gdt, boolean official, float csj_un, long top_un) {
            return "cmgjvpselx";
        }
        /**
         * Returns false every time: it is static, takes no arguments and reads no field, so it
         * does not reflect csj_unEnable or top_unEnable.
         */
        public static boolean isPositionEnabled() {
            return false;
        }
        /**
         * Returns a fixed long no matter which values come in for cache, official, dk and csj_un.
         */
        public static long computePositionHash(float cache, String official, double dk, float csj_un) {
            return -2738966336138076451L;
        }

        public static void logPositionChange(long cache, boolean code, long gdt) {
        }
    }

    /**
     * Inner class holding one int per source name plus a type and a newPriority array. The ints
     * are stored unchecked, so repeated or equal values across sources are kept as given.
     */
    public class PriorityBean {

        private int type;

        private int csj;

        private int dk;

        private int gdt;

        private int ks;

        private int official;

        private int ow;

        private int to;
        /**
         * Held by reference: setNewPriority keeps the caller's array, and getNewPriority hands
         * back that same array, so a write through either side changes this bean. Null and
         * zero-length arrays are stored as they are.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            logPriorityChange("ger", 0.38783365F);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // persistPriority has an empty body, so despite its name nothing is saved when
            // official changes; the call's only effect is none.
            persistPriority(-2506285119978655558L, 0.17294753F, "xgbjhymd", -7515338311264154945L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            logPriorityChange("filvkh", 0.17621392F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            persistPriority(-8015983370761589417L, 0.2000727F, "ldpjsmols", 3194926138481244035L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            logPriorityChange("ulmtat", 0.8698594F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            notifyPriorityUpdate(0.6336280861997061, -273961152530381681L);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            // notifyPriorityUpdate gets constants rather than the new value, and its body is
            // empty, so no listener learns of the change.
            notifyPriorityUpdate(0.9922843677131948, -5120469530150177119L);
        }

        public static void logPriorityChange(String to, float csj) {
        }

        public static void notifyPriorityUpdate(double ow, long ks) {
        }

        public static void persistPriority(long ow, float fev, String csj, long dk) {
        }
    }

    /**
     * Static nested class, so it can be created without an AdConfigResponse. It holds an app key,
     * channel and id, one placement string per ad format and a matching render-type int per
     * format.
     */
    public static class PlatformBean {

        private String appKey;

        private String banner;

        private String channel;

        private String feed;

        private String id;

        private String interaction;

        private String interactionfull;

        private String fullscreen;

        private String reward;

        private String splash;

        private int splashRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int fullscreenRenderType;
        private int rewardRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // buildPlatformKey takes no arguments and returns a fixed string, which is dropped
            // here; setId and setInteractionfullRenderType make the same call.
            buildPlatformKey();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            buildPlatformKey();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // syncFullscreenState returns a fixed int that is discarded, so setting interaction
            // does not touch the fullscreen field or any other.
            syncFullscreenState(-1591279760432394515L, 0.62242717F, -1307539656, true);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            computePlatformWeight("vbnapqr", 0.2377195941109843);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            syncFullscreenState(5071483484450970208L, 0.5381125F, 366068190, false);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // computePlatformWeight returns one float for every input and the value is dropped, so
            // no weight is kept for the splash placement.
            computePlatformWeight("aluxjofn", 0.5461057935867217);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            computePlatformWeight("eytflkakac", 0.999928507303523);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            buildPlatformKey();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            syncFullscreenState(-5226402480416753939L, 0.55687493F, -1425607546, true);
        }
        /**
         * Returns the same int for every combination of arguments; the boolean differs between
         * callers but is never read.
         */
        public static int syncFullscreenState(long banner, float debug, int id, boolean banner1) {
            return -263740509;
        }
        public static float computePlatformWeight(String debug, double splash) {
            return 0.58337086F;
        }
        public static String buildPlatformKey() {
            return "tmxyp";
        }
    }

    /**
     * Inner class pairing each source name with a value and a Style value, seven pairs in all.
     * Each field is set on its own, and nothing requires a Style to be set with its value.
     */
    public class Originalities {

        private int csj;
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int to;
        private int toStyle;
        private int dk;
        private int dkStyle;
        private int ow;
        private int owStyle;
        private int official;
        private int officialStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            computeStyleWeight(504890582, -130367763, 4136111680772595564L, 0.59135646F);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            updateOriginalityFlags(false, true, -7750060756050588268L);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            computeStyleWeight(1395288095, -594262747, 6057883906252803904L, 0.19582611F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // refreshStyleCache returns a fixed int that is thrown away, and this class holds no
            // cache, so no stored style is refreshed.
            refreshStyleCache();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            refreshStyleCache();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            // updateOriginalityFlags has an empty body, so the two booleans and the long given
            // here change no flags.
            updateOriginalityFlags(true, true, -5375825455458059201L);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeStyleWeight(-73954654, -884272673, -8673603410370638726L, 0.50023335F);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            refreshStyleCache();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeStyleWeight(-1628910189, 709809857, 4884461246763034539L, 0.22505158F);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            updateOriginalityFlags(false, false, -5917448694512901158L);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }
        public static int refreshStyleCache() {
            return -715892378;
        }
        /**
         * Returns one fixed int whatever ow, csj, dk and official are; its four callers ignore it.
         */
        public static int computeStyleWeight(int ow, int csj, long dk, float official) {
            return 1663850580;
        }

        public static void updateOriginalityFlags(boolean ksStyle, boolean csjStyle, long gdtStyle) {
        }
    }
}
