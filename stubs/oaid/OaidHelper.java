package oaid;

import android.content.Context;

/**
 * Stand-in for the OAID library's helper (the anonymous device identifier of China's Mobile
 * Security Alliance), which no registry serves: this host has no OAID provider, so the OAID is
 * never available and a request answers with an error.
 */
public class OaidHelper {

    public static boolean isAvailable(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidSdkListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
