package app.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

/**
 * Reads the vendor device identifiers (OAID, VAID) from the system identifier provider.
 */
public class AdListenerHolder {
    private static final String URI_PREFIX = "content://com.vivo.vms.IdProvider/IdentifierId/";
    @SuppressLint("StaticFieldLeak")
    private static volatile AdListenerHolder instance;
    private final Context context;

    private AdListenerHolder(Context context) {
        // Keeps the application context, so the static singleton does not hold an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads. Only the first caller's context is ever used.
     */
    public static AdListenerHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AdListenerHolder.class) {
                if (instance == null) {
                    instance = new AdListenerHolder(context);
                }
            }
        }
        return instance;
    }

    /**
     * A device-wide identifier, e.g. "OAID".
     */
    public String findByKey(String key) {
        return query(URI_PREFIX + key);
    }

    /**
     * An identifier tied to this app, e.g. "VAID" gives the VAID of this package.
     */
    public String findById(String key) {
        // For example, key "VAID" in package p queries the provider path ending in "VAID_p".
        return query(URI_PREFIX + key + "_" + context.getPackageName());
    }

    public boolean isSupported() {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // The property is read through reflection, since SystemProperties is a hidden API; any
            // failure counts as unsupported.
            return "1".equals(get.invoke(null, "persist.sys.identifierid.supported", "0"));
        } catch (Exception e) {
            return false;
        }
    }

    public String getOaid() {
        return findByKey("OAID");
    }

    public String getVaid() {
        return findById("VAID");
    }

    private String query(String uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(uri), null, null, null, null);
            // Only the first row is read; a missing "value" column gives null.
            if (cursor != null && cursor.moveToNext()) {
                int index = cursor.getColumnIndex("value");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception ignored) {
        } finally {
            // Closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
