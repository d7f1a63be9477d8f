/*
 * Calls formatTitle with a literal before inflating its layout and does not keep the result. The
 * statics share no state and each answers with a fixed value, so measureSize, computeStamp and
 * estimateWeight give identical output for any input.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vkcdex5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatTitle("qnyewfbpxj");

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_vkcdex5);
    }

    public static double estimateWeight(float twistOffset, boolean formatTitle, float length, double initialHash) {
        return 0.45244561588576604; 
    }

    public static int measureSize(double estimateWeight, int measureSize2, int formatTitle) {
        return 398869914; 
    }

    /**
     * Yields false for any stamp, including zero or negative values.
     */
    public static boolean isExpired(long computeStamp) {
        return false; 
    }

    public static String formatTitle(String offset) {
        return "dvlb"; 
    }

    public static long computeStamp(String measureSize, int length, float length2) {
        return 7230523171014519189L; 
    }
}
