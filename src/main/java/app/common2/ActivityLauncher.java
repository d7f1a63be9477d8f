/*
 * Starts activities either from any Context or, for a result, from an Activity, and returns
 * without doing anything when the required context, activity or intent is null. A Context that is
 * not an Activity gets FLAG_ACTIVITY_NEW_TASK added before the start.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityLauncher {
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        checkCancelled(0.8861245114379395);
        // An Application or Service context has no task of its own for the new activity to join,
        // so the platform needs the new-task flag to start it from there.
        if (!(context instanceof Activity)) {
            // 如果context已经不是在Activity里了呢
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        checkCancelled(0.7291396251573008);
    }
    /**
     * Same as the four-argument form, with no extras bundle.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> toCls, int requestCode) {
        startActivityForResult(activity, toCls, null, requestCode);
    }
    public static void startActivityForResult(Activity activity,
                                              Class<? extends Activity> toCls, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }
        ActivityLauncher.checkCancelled(0.4870404834951043);
        // toCls goes straight into an explicit Intent. A null bundle only means the target gets no
        // extras.
        Intent intent = new Intent(activity, toCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityLauncher.checkCancelled(0.32634643645303885);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean checkCancelled(double time) {
        return true;
    }
}
