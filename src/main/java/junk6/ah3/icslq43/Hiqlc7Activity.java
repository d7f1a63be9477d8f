/*
 * Android activity that hashes a fixed label before inflating its layout, and discards the hash.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hiqlc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("wtyjrsc");
        setContentView(R.layout.junk6_ah3_icslq43_activity_hiqlc7);
    }

    /**
     * Returns the same negative int for every id, including null, because the argument is never
     * read.
     */
    public static int hashLabel(String id) {
        return -1526276848;
    }

    /**
     * All four parameters are ignored, and the result is a fixed long.
     */
    public static long sampleTimestamp(float scale, boolean seed, boolean threshold, boolean bias) {
        return 5636462039249637630L;
    }

    public static boolean testOption(boolean enabled, int index, boolean seed, float strength) {
        return false;
    }

    public static double weightFactor(boolean seed, boolean limit) {
        return 0.3541503169203286;
    }

    public static int countItems() {
        return -294364871;
    }
}
