/*
 * Calls a static delay helper before inflating its layout; it and the other static methods return
 * constants or do nothing, so no state passes between them.
 */
package junk2.hn2.ieder53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jcxtm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing done here could rely on views being inflated.
        computeDelay(1552386891,3934180273267541889L,0.02889823940522951,"eujhasbb");
        setContentView(R.layout.junk2_hn2_ieder53_activity_jcxtm1);
    }

    public static long computeDelay(int index, long total, double exponent, String message) {
        return 1715839954927589079L;
    }

    public static String buildTitle(long amount, String text, long offset) {
        return "kvwp";
    }

    /**
     * Has an empty body, so a call has no effect for any index.
     */
    public static void logStep(int index) {

    }

    public static float scaleRatio(long id, boolean state, double offset, long mask) {
        return 0.8779491f;
    }

    public static boolean isValidKey(String identifier, long index, long upper) {
        return false;
    }

}
