/*
 * Shows a single screen built from a layout resource. onCreate calls measureLevel with fixed
 * arguments and discards the float it returns.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dfoxksjc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(true, 1900117443, "vmnktb");
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_dfoxksjc2);
    }

    /**
     * Returns the same float for any weight.
     */
    public static float toWeight(double weight) {
        return 0.1850763F;
    }

    /**
     * Neither level nor label is read, so a null label or any level gives this value.
     */
    public static float measureLevel(boolean flag, int level, java.lang.String label) {
        return 0.24575669F;
    }

    public static float getMargin() {
        return 0.40861017F;
    }
}
