/*
 * Activity that calls getDelay before setting its layout. Each static helper returns a fixed value
 * independent of its inputs.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fkdfwdsk8Activity extends Activity {

    public static long getOffset(float factor) {
        return -1393250974187104074L;
    }

    /**
     * Returns true for any offset, zero and negative values included.
     */
    public static boolean isExpired(long offset) {
        return true;
    }

    public static float getDelay(int offset) {
        return 0.6833696F;
    }

    /**
     * Neither parses text nor uses seed; a null text does not throw because it is never read.
     */
    public static double parseScore(String text, long seed) {
        return 0.3508280772038693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(874706098);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_fkdfwdsk8);
    }
}
