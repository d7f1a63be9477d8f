package geolocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

/**
 * The user's location for the red-packet group page: checks the location permission and GPS,
 * asks for GPS to be switched on, and hands the address (or an error such as
 * "PERMISSION_DENIED" / "GPS_DENIED") to the observers, which live as long as their screen.
 */
public class LocationPermissionHelper {

    /**
     * One instance for the app, so every screen shares one LiveData. A new observer first gets the
     * last posted address or error, even one from another screen.
     */
    private static final LocationPermissionHelper INSTANCE = new LocationPermissionHelper();

    private final MutableLiveData<String> address = new MutableLiveData<>();

    public static LocationPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Either fine or coarse location is enough. A null context reads as no permission.
     */
    public boolean hasLocationPermission(Context context) {
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isGpsEnabled(Context context) {
        // A null context or a missing location service reads as GPS off.
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The observer is called only while owner is at least started, and is dropped when owner is
     * destroyed.
     */
    public void observe(LifecycleOwner owner, Observer<String> observer) {
        address.observe(owner, observer);
    }

    /**
     * Removes every observer registered with this owner, not just one.
     */
    public void removeObserver(LifecycleOwner owner) {
        address.removeObservers(owner);
    }

    /**
     * postValue hands over to the main thread. Several posts made before it runs collapse to the
     * last one.
     */
    public void postError(String error) {
        address.postValue(error);
    }

    /** Opens the location settings; the result comes back to the fragment under requestCode. */
    public void requestGpsEnable(Fragment fragment, int requestCode) {
        // The location settings screen sends no meaningful result code, so call isGpsEnabled again
        // when the result arrives.
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /** Opens the location settings; the result comes back to the Activity under requestCode. */
    public void requestGpsEnable(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * Reads the last known location (GPS, else network) off the main thread and posts its address
     * line, or "latitude,longitude" when no address is found for it.
     */
    public void requestLocation(Context context) {
        // Checked here, before the thread starts, so a denial posts its error without any location
        // read.
        if (!hasLocationPermission(context)) {
            postError("PERMISSION_DENIED");
            return;
        }
        // Application context, so the worker thread holds no reference to the screen.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Location location = lastKnownLocation(appContext);
            // With no last known location nothing is posted: observers get neither an address nor
            // an error.
            if (location != null) {
                address.postValue(toAddress(appContext, location));
            }
        }).start();
    }

    /**
     * Permission is checked in requestLocation. If it is revoked in the meantime, the
     * SecurityException below is caught.
     */
    @SuppressWarnings("MissingPermission")
    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String toAddress(Context context, Location location) {
        if (Geocoder.isPresent()) {
            try {
                // getFromLocation may block on the network, which is why this runs on the worker
                // thread.
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    return addresses.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                // no address for it: the coordinates below
            }
        }
        // For example "31.2304,121.4737" when no geocoder exists or no address comes back.
        return location.getLatitude() + "," + location.getLongitude();
    }
}
