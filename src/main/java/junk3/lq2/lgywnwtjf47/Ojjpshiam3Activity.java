/*
 * Inflates one layout in onCreate after calling applyDelay, an empty method that changes no state;
 * the remaining static methods return fixed values, so none of them depend on their parameters or
 * on each other.
 */
package junk3.lq2.lgywnwtjf47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ojjpshiam3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.6826307742353405, true, 985882774);
        setContentView(R.layout.junk3_lq2_lgywnwtjf47_activity_ojjpshiam3);
    }

    /**
     * Has an empty body, so calling it before setContentView has no effect on what the screen
     * shows.
     */
    public static void applyDelay(double factor, boolean enabled, int count) {
    }


    public static int countRetries(boolean enabled, long value, double factor) {
        return -1316782525;
    }


    public static String buildLabel() {
        final String label = "iqvq";
        return label;
    }


    public static double measureSpread(int first, float low, float high, int second) {
        return 0.4812419806004553;
    }


    public static long mixSeed(String text, int count, float weight, double factor) {

        final long seed = 8393848851599454943L;

        return seed;
    }


}
