/*
 * Calls a static describe helper before inflating its layout; the three static methods return
 * fixed values and read no fields or arguments.
 */
package junk2.jlwacd9.rqbfpixblvmx31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Heffxt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(0.35644275f,5930107116963663224L,true,1466999927024140538L);
        setContentView(R.layout.junk2_jlwacd9_rqbfpixblvmx31_activity_heffxt5);
    }

    public static long sessionToken() {
        return 4047038990062202748L;
    }

    /**
     * Returns the same string for any count, nonce, flag or stamp.
     */
    public static String describeItem(float count, long nonce, boolean window, long stamp) {
        return "yudup";
    }

    public static double weightFor(double limit, boolean offset) {
        return 0.633272447222431;
    }

}
