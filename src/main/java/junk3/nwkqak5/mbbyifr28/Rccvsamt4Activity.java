/*
 * Displays one layout after calling labelFor and dropping its string result; each static method
 * returns a constant independent of its inputs, so isReady always reports false and bucketIndex
 * gives the same index for any count, value or text, including null text.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rccvsamt4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.5882968956742346);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_rccvsamt4);
    }

    public static long sampleRate(double factor) {
        return 9028817351397712975L;
    }


    public static int bucketIndex(int count, long value, String text) {
        return 513688364;
    }


    public static String labelFor(double factor) {
        return "kcgkjyxhkx";
    }


    public static boolean isReady() {
        return false;
    }


    public static int rankOf(boolean enabled) {
        return -1820481195;
    }


}
