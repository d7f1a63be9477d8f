/*
 * Inflates its layout on creation after calling a static flag check; each static method here
 * returns a constant or does nothing, and none shares state.
 */
package junk2.hn2.ieder53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kwshkbg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk2_hn2_ieder53_activity_kwshkbg2);
    }

    public static long readTimeout(boolean state) {
        return 7420056661525203755L;
    }

    /**
     * Empty body: the call leaves every argument and the activity unchanged.
     */
    public static void applyStyle(boolean highlight, String label, float ratio, int id) {

    }

    public static int mapCode(int offset) {
        return -1182985514;
    }

    public static String nameOfMode() {
        return "kprmtis";
    }

    public static boolean isEnabled() {
        return false;
    }

}
