/*
 * An Activity that sets its layout and then calls scale; both static helpers return fixed
 * constants.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vpikvoqiy0Activity extends Activity {

    public static int getCount() {
        return 1384137279;
    }

    /**
     * Ignores all three arguments, so the call in onCreate still yields 0.26601762f.
     */
    public static float scale(int maxValue, int maxValue1, double amount) {
        return 0.26601762f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_vpikvoqiy0);

        scale(-1329842414, 1551546150, 0.8579037781501235);

    }
}
