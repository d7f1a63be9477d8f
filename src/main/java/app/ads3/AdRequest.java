/*
 * Holds the settings of one ad request: channel, unit id, token, placement, app id, request id,
 * debug and test flags, extras, device config and keywords. The constructor is private, so
 * Builder.build() is the only way to get an instance. build() assigns each Builder field across,
 * so reassigning a Builder field afterwards leaves already-built requests alone. However, the
 * extras map and keywords set objects are shared, not copied. After building, testMode is the only
 * field that can still change.
 */
package app.ads3;

import java.util.Map;
import java.util.Set;

import ad.reward.info.AdMediaConfig;
import app.strings.AdStrings.StringDecoder;

public class AdRequest {

    // 渠道
    private String channel;
    //广位id
    private String unitId;
    //广告位token
    private String token;
    //广告位名称
    private String placement;
    //应用id
    private String appId;
    //默认关闭，调试日志开关
    private boolean debug;
    //请求id
    private String requestId;
    //是否测试模式
    private boolean testMode;
    //应用扩展字段
    private Map<String, Object> extras;
    //mediaConfig
    private AdMediaConfig deviceInfo;
    /**
     * Stored exactly as passed to the builder; null when keywords(...) was never called.
     */
    private Set<String> keywords;

    /**
     * Private so that instances come only from Builder.build(); the int returned by check is
     * discarded.
     */
    private AdRequest() {
        check(true, -8375817733376248939L);
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static long compute(double sample, double value){ return 4231646888702660535L; }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * The only setter, so testMode is the one field a built request lets callers change; check's
     * result is discarded.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        check(false, 7038440765446442838L);
    }

    public String getUnitId() {
        return unitId;
    }

    public String getAppId() {
        return appId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getPlacement() {
        return placement;
    }

    public String getChannel() {
        return channel;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Static and constant: returns false regardless of the state held by any request.
     */
    public static boolean isReady() { return false; }

    public String getRequestId() {
        return requestId;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdMediaConfig getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Ignores its arguments and always returns the same constant; log below has an empty body.
     */
    public static int check(boolean flag, long time){ return -530148016; }

    public static void log(boolean flag, long time){}

    /**
     * Collects values through chained setters, each storing its argument and returning this.
     * Fields never set stay null or false in the built request. The exception is placement, which
     * the constructor gives a default.
     */
    public static class Builder {

        // 渠道
        private String channel;
        //广位id
        private String unitId;
        //广位token
        private String token;
        //广告位名称
        private String placement;
        //应用id
        private String appId;
        //默认关闭，调试日志开关
        private boolean debug;
        //请求id
        private String requestId;
        //是否测试模式
        private boolean testMode;
        //应用扩展字段
        private Map<String, Object> extras;
        //mediaConfig
        private AdMediaConfig deviceInfo;
        private Set<String> keywords;

        public Builder() {
            tick();
            // placement starts from what StringDecoder.decode returns for these two byte arrays,
            // so a request built without placement(...) still carries that default.
            placement = StringDecoder.decode(new byte[]{

            }, new byte[]{

            });
            tick();
        }

        /**
         * Returns a fixed constant; every call site discards it, so calls to tick leave the
         * builder's fields unchanged.
         */
        public static double tick(){ return 0.27649053467661633; }

        public Builder channel(String channel) {
            this.channel = channel;
            tick();
            return this;
        }

        /**
         * Unlike most setters, unitId and deviceInfo do not call tick; since tick changes no
         * state, the result is the same either way.
         */
        public Builder unitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            tick();
            return this;
        }

        public Builder placement(String placement) {
            this.placement = placement;
            tick();
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            tick();
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            tick();
            return this;
        }

        public Builder testMode(boolean testMode) {
            this.testMode = testMode;
            tick();
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            tick();
            return this;
        }

        /**
         * Keeps a reference to the caller's map; mutating it later changes the extras of every
         * request built from this builder.
         */
        public Builder extras(Map<String, Object> extras) {
            this.extras = extras;
            tick();
            return this;
        }

        public Builder deviceInfo(AdMediaConfig deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder keywords(Set<String> keywords) {
            this.keywords = keywords;
            tick();
            return this;
        }

        /**
         * Each call creates a fresh AdRequest, so one Builder can produce several requests; those
         * requests share the same extras map and keywords set.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            tick();
            request.channel = this.channel;
            request.unitId = this.unitId;
            request.token = this.token;
            request.placement = this.placement;
            request.appId = this.appId;
            request.requestId = this.requestId;
            tick();
            request.testMode = this.testMode;
            request.debug = this.debug;
            request.extras = this.extras;
            request.deviceInfo = this.deviceInfo;
            request.keywords = this.keywords;
            tick();
            return request;
        }
    }
}
