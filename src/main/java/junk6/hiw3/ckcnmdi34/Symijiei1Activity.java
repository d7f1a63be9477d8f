/*
 * Sets up one layout after calling isAllowed, which returns true for every pair of flags; the
 * result is not used.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Symijiei1Activity extends Activity {

    public static boolean isAllowed(boolean first, boolean second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Symijiei1Activity.isAllowed(false, true);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_symijiei1);
    }
}
