/*
 * Inflates one layout after calling speedOf and dropping its result; every static method here
 * returns a constant or does nothing, so clampValue returns the same int whatever value and limit
 * are, and isExpired reports false for any input.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wkyqv7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speedOf(6617212644008332764L);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_wkyqv7);
    }

    public static int clampValue(int value, int limit, boolean enabled, long offset) {
        return 744228770;
    }


    public static String modeName() {

        final String mode = "mug";

        return mode;
    }


    public static double speedOf(long value) {
        return 0.831325319434448;
    }


    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void logStats(String text, boolean enabled, double first, double second) {
    }


    public static boolean isExpired(long value, boolean enabled, boolean strict) {
        return false;
    }


}
