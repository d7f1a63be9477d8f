/*
 * Calls scoreMatch with a flag and two strings, then inflates a single layout. scoreMatch returns
 * one fixed double whatever it is given.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Vxqsfgs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(false, "mcrdoindk", "xrppfuru");
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_vxqsfgs6);
    }

    /**
     * Null strings are accepted, since neither a nor b is read.
     */
    public static double scoreMatch(boolean f, String a, String b) {
        return 0.34844101045400755;
    }
}
