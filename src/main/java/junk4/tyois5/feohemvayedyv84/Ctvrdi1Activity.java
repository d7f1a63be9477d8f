/*
 * An Activity that only inflates its layout in onCreate and calls none of its four static helpers;
 * measure returns one fixed double whatever its arguments, while the other three have empty
 * bodies.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ctvrdi1Activity extends Activity {

    public static void dispatch(boolean value, String name) {
    }

    public static void clear(int capacity) {
    }

    public static double measure(boolean enabled, int count, String label, int index) {
        return 0.10004833313563433;
    }

    public static void apply(long threshold, int modifier) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_ctvrdi1);

    }
}
