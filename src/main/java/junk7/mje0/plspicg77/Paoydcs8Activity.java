/*
 * Runs the empty prepareState before setting the content view; getThreshold returns one float
 * whatever boolean it is given, so nothing computed here reaches the screen.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Paoydcs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareState();

        setContentView(R.layout.junk7_mje0_plspicg77_activity_paoydcs8);
    }

    public static void prepareState() {
        
    }

    public static float getThreshold(boolean prepareState) {
        return 0.8656781F; 
    }
}
