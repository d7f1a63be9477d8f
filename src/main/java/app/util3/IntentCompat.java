package app.util3;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 兼容API31及以上的Intent flag问题，自动增加 FLAG_IMMUTABLE
 */
@SuppressWarnings("unused")
public class IntentCompat {

    /**
     * Like {@link PendingIntent#getActivities(Context, int, Intent[], int, Bundle)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the activities; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intents An array of Intents describing the new activities,
     * in the order they should be started.
     * @param flags PendingIntent flags.
     * @param options Additional options for how the Activity should be started.
     * May be null if there are no options.
     * @return The PendingIntent, or null if context is null.
     */
    public static PendingIntent getActivitiesWithOptions(
            @Nullable Context context,
            int requestCode, @NonNull Intent[] intents, int flags, @Nullable Bundle options
    ) {
        // A null context short-circuits before any flag handling, so callers get null instead of
        // an exception.
        if (context == null) {
            return null;
        }

        // From Android 12 (S) the platform requires every PendingIntent to state its mutability,
        // so FLAG_IMMUTABLE is always OR-ed in there. Callers cannot get a mutable PendingIntent
        // through this helper on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Intents are started in array order; the options Bundle is passed through unchanged.
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }


    /**
     * Like {@link PendingIntent#getActivities(Context, int, Intent[], int)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the activities; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intents Array of Intents of the new activities to be launched,
     * in the order they should be started.
     * @param flags PendingIntent flags.
     * @return The PendingIntent, or null if context is null.
     */
    public static PendingIntent getActivities(@Nullable Context context,
            int requestCode, @NonNull Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        // Same rule as the Bundle overload: from S on, FLAG_IMMUTABLE is added to whatever flags
        // the caller passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * Like {@link PendingIntent#getActivity(Context, int, Intent, int)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the activity; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intent Intent of the activity to be launched.
     * @param flags PendingIntent flags.
     * @return The PendingIntent, or null if context is null.
     */

    public static PendingIntent getActivity(@Nullable Context context,
            int requestCode, @NonNull Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        // OR-ing keeps caller flags such as FLAG_UPDATE_CURRENT and only adds immutability on S
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Like {@link PendingIntent#getActivity(Context, int, Intent, int, Bundle)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the activity; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intent Intent of the activity to be launched.
     * @param flags PendingIntent flags.
     * @param options Additional options for how the Activity should be started.
     * @return The PendingIntent, or null if context is null.
     */
    public static PendingIntent getActivity(@Nullable Context context,
            int requestCode, @NonNull Intent intent, int flags, @Nullable Bundle options) {
        if (context == null) {
            return null;
        }
        // Below S the flags go through exactly as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * Registers a not exported BroadcastReceiver.
     *
     * @param context Context in which to receive the broadcast, via its {@link Context#registerReceiver} method.
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @return For sticky broadcasts, the Intent of a matching sticky broadcast, or null if there isn't one.
     *
     * @see #registerReceiver(Context, BroadcastReceiver, IntentFilter, boolean)
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag") @Nullable
    public static Intent registerReceiver(@NonNull Context context,
            @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter) {
        // This overload always registers as not exported, so only this app's broadcasts reach the
        // receiver on Android 13 and above.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Registers a BroadcastReceiver, passing the export flag on Android 13 and above.
     *
     * @param context Context in which to receive the broadcast, via its {@link Context#registerReceiver(BroadcastReceiver, IntentFilter)} method.
     * @param receiver The BroadcastReceiver to handle the broadcast.
     * @param filter Selects the Intent broadcasts to be received.
     * @param exported Whether the receiver may receive broadcasts from outside the application.
     * @return For sticky broadcasts, the Intent of a matching sticky broadcast, or null if there isn't one
     * or the registration failed.
     *
     * @see Context#unregisterReceiver(BroadcastReceiver)
     */
    @Nullable
    public static Intent registerReceiver(@Nullable Context context,
            @Nullable BroadcastReceiver receiver, @NonNull IntentFilter filter, boolean exported) {
        // A null context returns null, the same as a failed registration, so callers cannot tell
        // the two apart.
        if (context == null) {
            return null;
        }

        // Any exception thrown by registerReceiver is swallowed here, and the method then returns
        // null.
        try {
            // On Android 13 (TIRAMISU) and above, the explicit exported or not-exported flag is
            // passed. On older versions the flag is dropped and the exported argument has no
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android T need export/non-export flag,RECEIVER_EXPORTED means exported
                return context.registerReceiver(receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Prior to Android T, the export/non-export flag was not required.
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // don't crash if registration failed.
        }

        // This point is reached only when registration threw.
        return null;
    }

    /**
     * Unregister a previously registered BroadcastReceiver; does nothing if
     * context or receiver is null.
     *
     * @param context Context in which to receive the broadcast, via its {@link Context#registerReceiver} method.
     * @param receiver The BroadcastReceiver to unregister.
     *
     * @see #registerReceiver
     */
    public static void unregisterReceiver(@Nullable Context context, @Nullable BroadcastReceiver receiver) {
        // Null arguments are ignored. A receiver that was never registered still reaches
        // unregisterReceiver and may throw there.
        if (context == null || receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }

    /**
     * Like {@link PendingIntent#getBroadcast(Context, int, Intent, int)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should perform
     * the broadcast; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intent The Intent to be broadcast.
     * @param flags PendingIntent flags.
     * @return The PendingIntent, or null if context is null.
     */
    public static PendingIntent getBroadcast(@Nullable Context context,
            int requestCode, @NonNull Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        // Broadcast PendingIntents get the same S-and-above immutability rule as the activity
        // variants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Like {@link PendingIntent#getService(Context, int, Intent, int)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the service; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intent An Intent describing the service to be started.
     * @param flags PendingIntent flags.
     * @return The PendingIntent, or null if context is null.
     */
    public static PendingIntent getService(@Nullable Context context,
            int requestCode,
            @NonNull Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        // Service PendingIntents get the same S-and-above immutability rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Like {@link PendingIntent#getForegroundService(Context, int, Intent, int)},
     * adding {@link PendingIntent#FLAG_IMMUTABLE} on Android 12 and above.
     *
     * @param context The Context in which this PendingIntent should start
     * the service; returns null if it is null.
     * @param requestCode Private request code for the sender.
     * @param intent An Intent describing the service to be started.
     * @param flags PendingIntent flags.
     * @return The PendingIntent, or null if context is null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(@Nullable Context context,
            int requestCode,
            @NonNull Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        // getForegroundService needs API 26 (O), as @RequiresApi states. On S and above it is also
        // made immutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

}
