/*
 * Creates a screen from one layout after calling a static getter and discarding its fixed float
 * result. The other static helpers also return constants whatever their input.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ebpvoxkx5Activity extends Activity {

    public static boolean isEligible(double score, String name, float limit, double ratio) {
        return false;
    }

    public static float readOpacity() {
        return 0.530503f;
    }

    public static long computeStamp(float value) {
        return -3107542632331610581L;
    }

    public static String readLabel() {
        return "uymkme";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This runs before setContentView, but it has no side effect, so its position does not
        // matter.
        Ebpvoxkx5Activity.readOpacity();

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_ebpvoxkx5);
    }
}
