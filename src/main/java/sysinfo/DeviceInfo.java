package sysinfo;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device identifiers that need no stored state.
 */
public class DeviceInfo {

    /**
     * A stable id for this device build: a name-based UUID of its build fingerprint, brand and
     * model.
     */
    public static String getDeviceId() {
        // Every device with the same fingerprint, brand and model gets the same id, so it tells
        // builds apart, not single devices.
        String source = Build.FINGERPRINT + "|" + Build.BRAND + "|" + Build.MODEL;
        // nameUUIDFromBytes makes a version 3, MD5-based UUID.
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The IMEI; throws SecurityException where the app may not read it.
     */
    public static String readImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? null : manager.getImei();
    }
}
