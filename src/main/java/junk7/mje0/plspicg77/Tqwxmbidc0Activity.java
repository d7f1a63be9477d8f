/*
 * Passes a double and a long literal to computeWindow, which returns one fixed long for any
 * arguments, and then inflates the activity's layout.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tqwxmbidc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWindow(0.6883684847123656, -5896946117165253205L);

        setContentView(R.layout.junk7_mje0_plspicg77_activity_tqwxmbidc0);
    }

    public static long computeWindow(double bodyText, long target) {
        return 7668554696789809537L; 
    }
}
