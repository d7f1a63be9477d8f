/*
 * On creation calls baseScore and then sets a fixed layout; every static method in the class
 * returns a constant and reads none of its parameters.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseScore();

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_tltrdf1);
    }

    /**
     * Gives the same double for each combination of the two flags and the mask.
     */
    public static double scoreFor(boolean both, long mask, boolean and) {
        return 0.626939498271375;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean matchesRule(int order, String hash, int seed, String value) {
        return false;
    }

    public static double baseScore() {
        return 0.5189277225999724;
    }

    public static long buildKey(double value, String sign, int weight) {
        return -3554546924323715502L;
    }

}
