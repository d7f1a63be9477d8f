/*
 * Activity that calls computeVariance before setting its layout and discards it; computeMean,
 * computeVariance and computeEstimate each return a fixed double rather than deriving one from
 * their arguments.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qlmtdrn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVariance(3463316495137136411L, 0.15258384F, 1541890923, 0.15764594F);
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_qlmtdrn6);
    }

    public static double computeMean(long factor, long ts, double label, long price) {
        return 0.9721663205621845; }
    /**
     * No argument is read, so the variance is the same for the values passed from onCreate as for
     * any others.
     */
    public static double computeVariance(long s, float level, int maxspeed, float input) {
        return 0.39675950787065184; }
    public static double computeEstimate(long limit, int height) {
        return 0.4429415622099495; }
}
