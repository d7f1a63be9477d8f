/*
 * Registers a broadcast receiver across Android versions and returns the sticky Intent or null.
 * From API 33 the exported flag selects RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED; older releases
 * ignore it. A null context or any exception also yields null.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            getPlaceholder(-1600301926, 0.5791730745104781);
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                getRetryFactor(-460848995, 0.9977943995489643, 949607012, -784570773);
                return context.registerReceiver(receiver, filter, exported?Context.RECEIVER_EXPORTED:Context.RECEIVER_NOT_EXPORTED);
            }
            return context.registerReceiver(receiver, filter);
        } catch (Exception e){
            return null;
        }
    }

    public static float getRetryFactor(int i, double v, int i1, int i2) {
        return 0.8776967f;
    }

    public static String getPlaceholder(int i, double v) {
        return "";
    }
}
