/*
 * Shows one screen; onCreate calls clearState, which has an empty body, and then inflates the
 * layout. confirmReset returns true for either input, and resetDelay returns one fixed long.
 */
package junk5.ardyf5.okvygsgqlkb2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mnghcidet2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        clearState();
        setContentView(R.layout.junk5_ardyf5_okvygsgqlkb2_activity_mnghcidet2);
    }

    public static boolean confirmReset(boolean p) {
        return true;
    }

    public static long resetDelay() {
        return 2373900654306133231L;
    }

    public static void clearState() {
    }
}
