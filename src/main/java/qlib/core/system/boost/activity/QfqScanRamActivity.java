package qlib.core.system.boost.activity;

import android.app.Activity;

/**
 * The memory-boost screen; AppManager.startScanRamActivity opens it with the feed ad code, the
 * reward video code and type, and the reward coins as extras (ApiConfig.IntentExtras).
 */
public class QfqScanRamActivity extends Activity {
}
