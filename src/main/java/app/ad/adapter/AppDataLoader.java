/*
 * Supplies data values to the loader interface: the config string is the token cached by AdUtils,
 * while the install-expiry and manual-ad checks always answer false.
 */
package app.ad.adapter;

import app.ads4.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class AppDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return AdUtils.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static boolean isSamplingAllowed(boolean enabled, float rate) {
        return true;
    }

    public static long getSessionSeed(int userId) {
        return 6987152392349032702L;
    }

    public static void setFlag(boolean flag) {
    }
}
