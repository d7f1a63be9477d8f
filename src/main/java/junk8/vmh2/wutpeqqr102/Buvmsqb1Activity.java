/*
 * Activity that calls applyOffset, which has an empty body, before inflating its layout. The
 * remaining static helpers each return one fixed value regardless of their arguments, so none of
 * them shares state with the activity.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Buvmsqb1Activity extends Activity {

    public static void applyOffset(double base, boolean flag, float factor) {
    }

    /**
     * Ignores seed, value and text; the caption is a constant string.
     */
    public static String buildCaption(long seed, int value, String text) {
        return "jcprklmbtv";
    }

    /**
     * Returns a fixed long; value, base and flag play no part in it.
     */
    public static long sumAmount(int value, boolean flag, double base) {
        return 5122622096877125164L;
    }

    public static float getRatio() {
        return 0.8665772F;
    }

    public static float scaleFactor(long seed, String text, long offset) {
        return 0.2838819F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.05103614238262866, false, 0.6601661F);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_buvmsqb1);
    }
}
