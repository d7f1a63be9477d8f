/*
 * Sets the content layout, then calls one static helper. All four helpers return fixed float or
 * boolean literals and never read the ratio, flag or count passed in.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bpkhubod4Activity extends Activity {

    public static float computeScale(double ratio) {
        return 0.7547758F;
    }

    public static boolean isActive(double ratio) {
        return false;
    }

    public static float readAlpha() {
        return 0.9817278F;
    }

    public static float computeLevel(boolean enabled, int count) {
        return 0.7904303F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_bpkhubod4);

        // The result is not kept, so this call changes nothing.
        Bpkhubod4Activity.computeLevel(false, 269697193);
    }
}
