/*
 * Calls a static ratio helper, then inflates its layout; all three static methods return
 * constants.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wxnnlqsu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor("dueb",true,true);
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_wxnnlqsu4);
    }

    public static long maxRetries() {
        return -4881619563269228002L;
    }

    /**
     * Returns one int for any window, threshold or message, null strings included, since no
     * argument is dereferenced.
     */
    public static int pickColor(String window, boolean threshold, String message) {
        return 1875575303;
    }

    public static double ratioFor(String label, boolean id, boolean value) {
        return 0.8234911636489872;
    }

}
