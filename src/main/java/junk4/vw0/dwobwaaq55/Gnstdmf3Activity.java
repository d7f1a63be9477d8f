/*
 * Shows one screen; onCreate calls resetCounter and then inflates the layout. Every helper here
 * returns a fixed literal or, for resetCounter, does nothing, so no state is kept between calls.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gnstdmf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-374740126);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_gnstdmf3);

    }

    public static int countItems(float a, long b, String c, int x) {
        int n = -372652543;
        return n;
    }

    public static String describeValue(float a, String b) {
        return "tktyrswxv";
    }

    public static float measureWeight(boolean a, double b, long c) {
        return 0.28111678f;
    }

    /**
     * Has an empty body, so calling it before setContentView leaves the activity unchanged.
     */
    public static void resetCounter(int a) {
    }

    public static int baseCount() {
        return -1116013587;
    }
}
