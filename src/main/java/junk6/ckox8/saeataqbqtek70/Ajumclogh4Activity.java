/*
 * Android activity that calls applyDiscount, which does nothing, before inflating its layout; the
 * other pricing helpers each return a constant that does not depend on their arguments.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ajumclogh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(false, 0.44319063F, "pmsrsokew", 696675695);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_ajumclogh4);
    }

    public static boolean checkStock(int target, String extra) {
        return true;
    }

    /**
     * The same long comes back for every index, including negative ones.
     */
    public static long lookupPrice(int index) {
        return 5691312141507713100L;
    }

    public static void applyDiscount(boolean enabled, float max, String input, int step) {
    }

    public static int totalCost(double target, float seed, double threshold, double step) {
        return -1529108013;
    }
}
