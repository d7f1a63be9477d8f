/*
 * Inflates one layout on creation after one static call. readLimit, computeMultiplier and
 * computeCode return fixed numbers, and isEnabled returns true even when passed false.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ilmbnleb6Activity extends Activity {

    public static int readLimit() {
        return 1663117322;
    }

    public static double computeMultiplier(String name, int count, float scale, int offset) {
        return 0.6726934238409057;
    }

    public static int computeCode(String name, double ratio, float scale, boolean enabled) {
        return 1911464983;
    }

    public static boolean isEnabled(boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned code is dropped, and the name, ratio, scale and flag are ignored.
        Ilmbnleb6Activity.computeCode("snau", 0.4056522151450127D, 0.07927406F, false);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_ilmbnleb6);
    }
}
