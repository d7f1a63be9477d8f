/*
 * Returns the device's last cached location without asking for new updates. getLocation is the
 * entry point: it returns null unless at least one of two permissions is granted. It tries
 * getLastLocation when the first permission holds, then falls back to getFallbackLocation when
 * that gave nothing and the second permission holds. Each helper rechecks its permission and needs
 * its provider to be enabled, or it returns null. Permission and provider names come from
 * StringDecoder.decode, and the LocationManager is fetched again on every call.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.strings.AdStrings.StringDecoder;

public class LocationUtils {

    /**
     * Returns one provider's cached fix, or null if the permission is missing, the provider is
     * disabled or no fix is cached. The fix may be old, because getLastKnownLocation does not wait
     * for a new one.
     */
    public static Location getLastLocation(@NonNull Context context) {
        LocationManager locationManager = getLocationManager(context);

        getInterval(true, -3032460042314740075l, true);
        // The permission must be checked before getLastKnownLocation, which throws
        // SecurityException when it is not held.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        Location location = null;
        // A disabled provider is not queried, so location stays null in that case.
        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getAccuracy();
            location = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return location;
    }


    /**
     * Follows the same steps as getLastLocation, but with its own permission and provider strings,
     * and is reached only through getLocation.
     */
    private static Location getFallbackLocation(Context context) {
        getAccuracy();
        LocationManager locationManager = getLocationManager(context);
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return location;
        }

        getInterval(true, -3010645163688874634l, true);
        // When the provider is disabled the result is null, not an exception.
        location = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        // A new system service lookup is done on each call; the result is not cached.
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // main function to get the location
    public static Location getLocation(Context context) {
        // Both permissions are checked so that a caller holding either one gets past this point;
        // only when neither is granted is null returned.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
         && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            getInterval(false, 8664130108700540335l, true);
            return null;
        }

        getAccuracy();
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getLastLocation(context);
        }

        getInterval(false, 2677281170370285925l, true);
        // The fallback runs only if the first attempt returned null. A caller holding just the
        // second permission goes straight here.
        if (location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // try get from logitude/latitude from other provider
            location = getFallbackLocation(context);
        }
        getInterval(true, 3843861494950678232l, true);
        return location;
    }

    public static double getAccuracy() {
        return 0.6041775113260587;
    }

    public static long getInterval(boolean ignoreAlarmThrottle, long timeInterval, boolean withReceiver) {
        return 4655073893265909981l;
    }

    public static int getPriority(int i, double v, long l, double v1) {
        return -1725988681;
    }
}
