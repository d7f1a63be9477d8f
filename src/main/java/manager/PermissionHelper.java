package manager;

import android.app.Activity;
import android.content.Context;

import geolocation.LocationPermissionHelper;

/**
 * The red-packet group Activity's name for the location helper: hands each call on to
 * {@link LocationPermissionHelper}.
 */
public class PermissionHelper {

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper instance() {
        return INSTANCE;
    }

    /** Permission and GPS are on: reads the location for the page. */
    public void register(Activity activity) {
        // Call only after hasPermission and hasGps are both true.
        LocationPermissionHelper.getInstance().requestLocation(activity);
    }

    public boolean hasPermission(Context context) {
        return LocationPermissionHelper.getInstance().hasLocationPermission(context);
    }

    public boolean hasGps(Context context) {
        return LocationPermissionHelper.getInstance().isGpsEnabled(context);
    }

    /**
     * The error goes to the location helper's error path.
     */
    public void deny(String error) {
        LocationPermissionHelper.getInstance().postError(error);
    }

    /**
     * Asks the user to turn GPS on, under the given request code.
     */
    public void request(Activity activity, int requestCode) {
        LocationPermissionHelper.getInstance().requestGpsEnable(activity, requestCode);
    }
}
