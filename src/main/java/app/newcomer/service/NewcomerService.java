/*
 * Runs as a started service that maps two intent actions to NewcomerCheckInManager: one refreshes
 * check-in and the other opens it. A null intent or any other action does nothing, and binding
 * returns null.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckInManager;

public class NewcomerService extends Service {

    private static final String ACTION_START_NEWCOMER = "NewcomerService_newcomer";
    private static final String ACTION_START_CHECKIN = "NewcomerService_check_in";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, is treated as no action.
        String action = (intent == null) ? null : intent.getAction();
        if (ACTION_START_NEWCOMER.equals(action)) {
            NewcomerCheckInManager.getInstance().refreshCheckIn();
        } else if (ACTION_START_CHECKIN.equals(action)) {
            NewcomerCheckInManager.getInstance().openCheckIn();
        }
        // Returns the default start mode of Service instead of choosing one.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
