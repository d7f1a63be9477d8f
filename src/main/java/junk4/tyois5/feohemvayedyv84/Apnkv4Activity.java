/*
 * An Activity that sets its layout in onCreate and then calls computeOffset; its static helpers
 * return fixed constants or do nothing, and they share no state.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Apnkv4Activity extends Activity {

    public static long getKey() {
        return -3364303086219410466L;
    }

    /**
     * Returns the same long for every pair of inputs, including NaN or infinite floats.
     */
    public static long computeOffset(float value1, float value2) {
        return 8725228809626070216L;
    }

    public static String buildLabel(String text, long size, float ratio, boolean flag) {
        return "jlg";
    }

    public static int getCode() {
        return 335473256;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_apnkv4);

        computeOffset(0.6637525f, 0.687267f);

    }
}
