/*
 * Shows one screen; onCreate calls bufferSize with four literal arguments and then sets the
 * layout. bufferSize always returns the same negative int, and isEnabled always returns false.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Twyuxff5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferSize(-4733745790765726192L, 0.47961332629385767, -6818297515708481059L, -6681641251306358526L);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_twyuxff5);

    }

    public static boolean isEnabled() {
        return false;
    }

    public static int bufferSize(long a, double b, long c, long d) {
        return -11346257;
    }
}
