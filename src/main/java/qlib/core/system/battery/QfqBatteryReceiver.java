package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.junk.AppManager;

/**
 * Receives the battery and power-plug broadcasts and hands them to the app's battery dispatcher.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No action is checked here; every intent received goes to the dispatcher as it is.
        AppManager.getInstance().dispatchIntent(intent);
    }
}
