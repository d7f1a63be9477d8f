/*
 * Shows one screen: onCreate calls ratioOf with two float literals before inflating the layout.
 * The static helpers return constants regardless of their arguments, and logEvent has an empty
 * body, so nothing is recorded.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ochomyti4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.94439924f, 0.09392005f);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_ochomyti4);
    }


    public static double ratioOf(float a, float b) {
        return 0.7741012785908508;
    }

    public static long durationMillis(double a, boolean b) {
        return -8906298470283994849L;
    }

    public static void logEvent(String event, long value) {
    }

    public static int mapColor(int r, int g, int b, float delta) {
        return 96528889;
    }
}
