/*
 * Inflates its layout, then calls getPrefix with a literal; getPrefix returns the same short
 * string for any float, so the call changes nothing on screen.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cegylhb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_mje0_plspicg77_activity_cegylhb6);

        getPrefix(0.07059592F);
    }

    public static String getPrefix(float getPrefix) {
        return "pybj"; 
    }
}
