/*
 * Calls a static string helper with one float, then inflates its layout; the three helpers return
 * fixed values.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bmtqtn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPrice(0.82484096f);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_bmtqtn6);
    }

    /**
     * The returned text is the same for every value, including NaN or infinity.
     */
    public static String formatPrice(float value) {
        return "amw";
    }

    public static boolean isOpen() {
        return true;
    }

    public static String renderRow(boolean tag, int mask, String index, int key) {
        return "fthsthlggs";
    }

}
