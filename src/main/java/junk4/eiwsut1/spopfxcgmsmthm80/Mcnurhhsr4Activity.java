/*
 * Activity that calls computeQuality with literal arguments before setting its layout and ignores
 * the result; its three static helpers return constants and keep no state.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mcnurhhsr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuality("wmi", 0.6662056424797936, false, -2024459782);
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_mcnurhhsr4);
    }

    /**
     * Quality does not depend on label, total, flag or idx, so a null label is accepted.
     */
    public static float computeQuality(String label, double total, boolean flag, int idx) {
        return 0.96060795F; }
    /**
     * The distance is fixed whatever threshold, unit or clamping flag is passed.
     */
    public static double measureDistance(float threshold, String unit, boolean clamped) {
        return 0.033875134200110346; }
    public static float getDefaultGain() {
        return 0.4625848F; }
}
