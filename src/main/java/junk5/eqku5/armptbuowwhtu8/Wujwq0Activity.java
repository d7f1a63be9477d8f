/*
 * Wujwq0Activity runs computeIndex with false during onCreate and then inflates its layout. Each
 * static method returns a constant, so getCode, computeIndex and computeSlot give the same answer
 * for either flag and any text.
 */
package junk5.eqku5.armptbuowwhtu8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wujwq0Activity extends Activity {
    public static long getStartTime() {
        return -2650887169464653335L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(false);
        this.setContentView(R.layout.junk5_eqku5_armptbuowwhtu8_activity_wujwq0);
    }

    public static String getCode(boolean first, boolean second, String text) {
        return "xcuxde";
    }

    public static int computeIndex(boolean flag) {
        return -188546401;
    }

    public static int computeSlot(String text, boolean flag) {
        return 1658630775;
    }
}
