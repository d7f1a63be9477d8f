/*
 * Runs a static boolean check before inflating its layout; the four static methods each return a
 * constant, so the check's outcome is false every time.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ucufifk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSafe(0.41148482505604744,true,0.30767376031282867);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_ucufifk4);
    }

    public static String regionLabel(double index, boolean key) {
        return "edgturprjc";
    }

    public static String tagFor(int value, float shift, boolean limit, boolean total) {
        return "ppoimu";
    }

    /**
     * Returns one negative int whatever volume, base, window or form arrive; a null window is
     * never dereferenced.
     */
    public static int countItems(int volume, double base, String window, boolean form) {
        return -510785120;
    }

    public static boolean isSafe(double index, boolean ratio, double threshold) {
        return false;
    }

}
