package qlib.core.system.junk.activity;

import android.app.Activity;

/**
 * The junk-cleaning screen; AppManager.startJunkActivity opens it with the feed ad code, the
 * reward video code and type, and the reward coins as extras (ApiConfig.IntentExtras).
 */
public class QfqJunkActivity extends Activity {
}
