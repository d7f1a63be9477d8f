/*
 * Calls warmCache, whose body is empty, then inflates the activity's layout. isEnabled returns
 * false for either flag value.
 */
package junk3.eboik5.mmrlbxg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Dllsoqufu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is loaded here, so removing or moving this call leaves the screen unchanged.
        warmCache();
        setContentView(R.layout.junk3_eboik5_mmrlbxg94_activity_dllsoqufu3);
    }

    public static void warmCache() {
    }
    public static boolean isEnabled(boolean f) {
        return false;
    }
}
