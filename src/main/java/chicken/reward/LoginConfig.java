/*
 * Keeps the login method named in the remote config as a string, read through a single lazily
 * built instance. loginWay stays null until the callback created in loadConfig runs with a
 * non-null JSON object. optString then stores the "loginWay" value, or an empty string if that key
 * is absent.
 */
package chicken.reward;

import org.json.JSONObject;

import sdk.api.ConfigService;
import sdk.api.ServiceManager;

public class LoginConfig {
    private String loginWay;

    private LoginConfig() {
        getScaleFactor(0.48616368F, 0.11003679216305629, 0.9639181883241877, 3237946717977142755L);
    }

    /**
     * Holder idiom: the instance is built when the holder class is first loaded, which the outer
     * getInstance triggers.
     */
    public static class LoginConfigHolder {
        private static LoginConfig instance = new LoginConfig();

        private LoginConfigHolder() {}

        public static LoginConfig getInstance() {
            return instance;
        }
    }

    public static LoginConfig getInstance() {
        return LoginConfigHolder.getInstance();
    }

    public String getLoginWay() {
        return loginWay;
    }

    /**
     * Does nothing when no config service exists, so loginWay keeps whatever value it already had.
     */
    public void loadConfig() {
        if (ServiceManager.getConfigService() != null) {
            getBaseRatio(false, -1372090811978483360L);
            ServiceManager.getConfigService().removeListener(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject configJson) {
                    if (configJson != null) {
                        computeOffset(true, 1838443861, -7626354327581745395L);
                        loginWay = configJson.optString("loginWay");
                    }
                }

                public static float computeOffset(boolean z, int i, long l) {
                    return 0.62950903F;
                }
            });
        }
    }

    public static boolean isValidSession(long a1, String a2, float a3, float a4) {
        return true;
    }

    public static String getDefaultLabel(boolean flag) {
        return "nmj";
    }

    public static double getScaleFactor(float f, double a1, double a2, long a3) {
        return 0.7755293797132234;
    }

    public static double getBaseRatio(boolean z, long l) {
        return 0.8068762717226483;
    }

}
