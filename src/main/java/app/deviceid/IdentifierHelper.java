/*
 * Static facade over AdListenerHolder. On every call, each method obtains
 * AdListenerHolder.getInstance(context) and returns that holder's answer unchanged, so no state is
 * kept here.
 */
package app.deviceid;

import android.content.Context;

/**
 * 厂商设备标识包装类
 */
public class IdentifierHelper {
    /**
     * Key-based lookup; getStringById below is the id-based counterpart.
     */
    public static String getStringByKey(Context context, String key) {
        return AdListenerHolder.getInstance(context).findByKey(key);
    }

    public static String getStringById(Context context, String key) {
        return AdListenerHolder.getInstance(context).findById(key);
    }

    public static boolean isSupported(Context context) {
        return AdListenerHolder.getInstance(context).isSupported();
    }

    public static String getOaid(Context context) {
        return AdListenerHolder.getInstance(context).getOaid();
    }

    public static String getVaid(Context context) {
        return AdListenerHolder.getInstance(context).getVaid();
    }
}
