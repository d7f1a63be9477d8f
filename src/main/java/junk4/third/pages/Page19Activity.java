/*
 * Calls statusText with true before setting a fixed layout; each static helper returns a constant
 * regardless of its arguments.
 */
package junk4.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page19Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusText(true);

        setContentView(R.layout.junk4_lxmvmw2_wjslrpuhgulwwc7_activity_yjfsv4);
    }

    public static String statusText(boolean key) {
        return "hos";
    }

    public static String buildMessage(float rate, double signature, float size) {
        return "yjpblpqs";
    }

    /**
     * Returns true for every seed, including zero and negative values.
     */
    public static boolean isExpired(long seed) {
        return true;
    }

}
