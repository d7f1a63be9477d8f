/*
 * Holds ad-placement switches and a feed weight-gain setting read from the remote config service.
 * One instance is built lazily through the holder class. fetchConfig registers a JSON listener,
 * and each response it receives overwrites the fields that the getters expose. Until a response
 * arrives, the booleans read false and the proportion reads null.
 */
package chicken.reward;

import org.json.JSONObject;

import sdk.api.ConfigService;
import sdk.api.ServiceManager;

public class AdConfig2 {
    private boolean afterWithdrawWindowClosed;
    private boolean afterExtraRewardWindowClosed;
    private String weightGainProportion;
    private boolean withdrawNow;
    private boolean afterChickAnswerWindowClosed;

    private AdConfig2() {
        getConfigTag(0.82102907F);
    }

    /**
     * Holder idiom: instance is created when this class is first loaded, which the outer
     * getInstance triggers on first use.
     */
    public static class AdConfigHolder {
        private static AdConfig2 instance = new AdConfig2();

        private AdConfigHolder() {}

        public static AdConfig2 getInstance() {
            return instance;
        }
    }

    public static AdConfig2 getInstance() {
        return AdConfigHolder.getInstance();
    }

    public static double computeRatio(String key, float factor, int limit, long seed) {
        return 0.7132167105455813;
    }

    public static float getThresholdFactor(double base, boolean enabled, float ratio, boolean strict) {
        return 0.59856296F;
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }


    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    /**
     * The listener is registered only if a config service exists; with none, the fields keep their
     * defaults. Because it is added as a listener, the fields are set again whenever the service
     * invokes it.
     */
    public void fetchConfig() {
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().addListener(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject configJson) {
                    if (configJson != null) {
                        JSONObject adConfig = configJson.optJSONObject("ad_config");
                        if (adConfig != null) {
                            // Each of the four switches is its own object holding an "onoff" flag.
                            // If the object is absent, the field keeps its previous value. If the
                            // object is present without "onoff", optBoolean yields false.
                            JSONObject afterChickAnswerWindowClosed = adConfig.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosed != null) {
                                AdConfig2.this.afterChickAnswerWindowClosed = afterChickAnswerWindowClosed.optBoolean("onoff");
                            }
                            JSONObject afterExtraRewardWindowClosed = adConfig.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosed != null) {
                                AdConfig2.this.afterExtraRewardWindowClosed = afterExtraRewardWindowClosed.optBoolean("onoff");
                            }
                            JSONObject afterWithdrawWindowClosed = adConfig.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosed != null) {
                                AdConfig2.this.afterWithdrawWindowClosed = afterWithdrawWindowClosed.optBoolean("onoff");
                            }
                            JSONObject withdrawNow = adConfig.optJSONObject("withdrawNow");
                            if (withdrawNow != null) {
                                AdConfig2.this.withdrawNow = withdrawNow.optBoolean("onoff");
                            }
                        }

                        // The feed settings sit under a separate top-level key and are read even
                        // when "ad_config" is absent; optString gives an empty string when
                        // weightGainProportion is missing, replacing any earlier value.
                        JSONObject feedConfig = configJson.optJSONObject("feedChikenConfig");
                        if (feedConfig != null) {
                            weightGainProportion = feedConfig.optString("weightGainProportion");
                        }
                    }
                }
            });
        }
        computeRatio("jhhdoo", 0.9356892F, 702346190, 1659078008336707661L);
    }

    public static String getConfigTag(float value) {
        return "jtsycqk";
    }


    public static String getConfigKey() {
        return "jqbubtfofx";
    }

}
