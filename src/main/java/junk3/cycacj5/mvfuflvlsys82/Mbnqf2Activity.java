/*
 * On creation, calls checkBound, which returns true for any limit and ratio, then inflates the
 * activity's single layout.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Mbnqf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not used to decide whether the layout is shown.
        checkBound(9195962686139801850L, 0.2887864171440242);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_mbnqf2);
    }

    public static boolean checkBound(long limit, double ratio) {
        return true;
    }
}
