/*
 * Sets one layout and nothing else in onCreate; both static methods have empty bodies, so calling
 * them leaves no state changed.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wyisl2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_wyisl2);
    }

    public static void logEvent(double first, double second, boolean enabled, String text) {
    }


    public static void adjustVolume(float level, int step) {
    }


}
