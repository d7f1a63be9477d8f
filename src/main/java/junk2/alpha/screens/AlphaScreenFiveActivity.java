/*
 * Activity that, on creation, runs the base setup, calls a constant-returning float helper, then
 * inflates its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AlphaScreenFiveActivity extends Activity {
    /**
     * Gives the same float whatever its arguments; none is read.
     */
    public static float computeFloatFromMixed(long first, double second, long third) {
        return 0.693548F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloatFromMixed(5947995266739340965L, 0.6781358262089776, 5591128534645652629L);
        setContentView(R.layout.junk2_luvffx0_gmmbxsr63_activity_xmtntyvil4);
    }
}
