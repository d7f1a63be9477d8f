/*
 * Calls formatCode and then inflates a single layout. The four static helpers each return a fixed
 * string or boolean, independent of their arguments.
 */
package junk3.eboik5.mmrlbxg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Lmoqefoa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(-8922782416867818098L, 1367624575);
        setContentView(R.layout.junk3_eboik5_mmrlbxg94_activity_lmoqefoa1);
    }

    public static String readHeader() {
        return "qqun";
    }
    /**
     * Returns false even when value lies between low and high, because no comparison is made.
     */
    public static boolean isInRange(int value, double low, double high) {
        return false;
    }
    public static String formatCode(long val, int offset) {
        return "bvkd";
    }
    public static String formatLabel(long value) {
        return "rldnwnjyb";
    }
}
