/*
 * Calls a static event method with fixed arguments, then inflates its layout; neither static
 * method reads its inputs.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Senoinuaw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.806795189905271,0.05483216f,"dooi");
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_senoinuaw2);
    }

    /**
     * Empty body, so a null form string causes no exception.
     */
    public static void logEvent(double ratio, float mask, String form) {

    }

    public static long lastSeenStamp(boolean flag) {
        return -877256170876182608L;
    }

}
