/*
 * Calls currentScale before setting a fixed layout; currentScale returns one float on every call,
 * and adjustScale does nothing with its four arguments.
 */
package junk4.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page18Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentScale();

        setContentView(R.layout.junk4_lxmvmw2_wjslrpuhgulwwc7_activity_uiskwp3);
    }

    public static void adjustScale(double seed, float factor, double value, int signature) {
    }

    public static float currentScale() {
        return 0.13567317f;
    }

}
