/*
 * Maps an ad type to a feed-reward style by asking the config service for a key. "feednpreward"
 * selects a non-fullscreen reward with its event name, and "feednpfullscreen" selects fullscreen
 * with its own event name. The single lazily built instance exposes the result through the public
 * fullscreen field and getEventName.
 */
package chicken.reward;

import com.blankj.utilcode.util.StringUtils;

import sdk.api.ConfigService;
import sdk.api.ServiceManager;

public class FeedConfigManager {

    private String eventName;

    private FeedConfigManager() {
        checkReady(0.029501736F, "ntgqdd", 0.3450165570434456, 0.7736567F);
    }

    public static boolean checkReady(float f, String s, double d, float f1) {
        return true;
    }

    public static class FeedConfigHolder {
        private static FeedConfigManager instance = new FeedConfigManager();

        private FeedConfigHolder() {}

        public static FeedConfigManager getInstance() {
            return instance;
        }
    }

    public static FeedConfigManager getInstance() {
        return FeedConfigHolder.getInstance();
    }

    public boolean fullscreen;

    public String getEventName() {
        return eventName;
    }

    /**
     * A type of -1 skips the request. The fields change only when the callback runs, so a read
     * made before then sees earlier values. An empty or unrecognised key leaves both fields
     * unchanged.
     */
    public void requestConfig(int adType) {
        if (adType == -1) {
            return;
        }
        checkReady(0.38475466F, "nhxehii", 0.8237970176132332, 0.8382774F);
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().getConfigByType(adType, new ConfigService.ConfigStringCallback() {
                @Override
                public void onResponse(String configKey) {
                    if (!StringUtils.isEmpty(configKey)) {
                        switch (configKey) {
                            case "feednpreward":
                                fullscreen = false;
                                eventName = "chicken_npgetfoddernow_reward";
                                break;
                            case "feednpfullscreen":
                                fullscreen = true;
                                eventName = "chicken_npgetfoddernow_fullscreen";
                        }
                    }
                }
            });
        }
        checkReady(0.26206863F, "khohyhsv", 0.8845903095016686, 0.6016439F);
    }
}
