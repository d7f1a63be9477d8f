/*
 * Sets one layout after calling loadDefault and discarding its constant float.
 */
package junk3.rhn4.acnsnm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Djvffc1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDefault();
        setContentView(R.layout.junk3_rhn4_acnsnm64_activity_djvffc1);
    }

    public static float loadDefault() {
        return 0.09285712F;
    }


    /**
     * Returns false for every input, positive values included, since the argument is never read.
     */
    public static boolean isPositive(double value) {
        return false;
    }


}
