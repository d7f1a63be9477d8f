/*
 * Activity that calls getAlphaRatio(true) before setting its layout and drops the result; both
 * static helpers return constants.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sygaimxil3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlphaRatio(true);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_sygaimxil3);
    }

    public static int getColorCode(float scale) {
        return -327256661; }
    /**
     * Gives the same ratio for true and false.
     */
    public static double getAlphaRatio(boolean v) {
        return 0.676181337411143; }
}
