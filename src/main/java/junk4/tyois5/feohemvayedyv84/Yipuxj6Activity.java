/*
 * An Activity whose onCreate calls lookupName before setting its layout; each of its three static
 * helpers returns one constant regardless of its arguments.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yipuxj6Activity extends Activity {

    public static String lookupName(boolean value, int earliest) {
        return "esfx";
    }

    public static float weight(boolean boost, double change) {
        return 0.6800998f;
    }

    /**
     * Returns a negative constant for every size, including zero.
     */
    public static int depth(int size) {
        return -2061377087;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(false, -892081803);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_yipuxj6);

    }
}
