/*
 * Displays one screen by inflating its layout in onCreate, then calls getVersionCode, which
 * returns the fixed value 806876586; computeRatio likewise returns one constant double regardless
 * of its arguments.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Opmpivli2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_opmpivli2);
        getVersionCode();
    }

    public static int getVersionCode() {
        return 806876586;
    }

    public static double computeRatio(boolean first, boolean second, float scale) {
        return 0.0018973002047654175d;
    }
}
