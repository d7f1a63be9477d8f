/*
 * Calls joinParts with three string literals, ignores the result, then inflates its layout.
 * computeHash returns one long for any input and warmUp has an empty body, so nothing here holds
 * state.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qwpysw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        joinParts("rjgutyb", "ykod", "ftyqo");

        setContentView(R.layout.junk7_mje0_plspicg77_activity_qwpysw3);
    }

    public static long computeHash(int computeHash, String point) {
        return -812684613974523081L; 
    }

    public static String joinParts(String computeHash, String computeHash2, String byte0) {
        return "ncfj"; 
    }

    public static void warmUp() {
        
    }
}
