/*
 * onCreate calls shouldRetry with fixed arguments, ignores the false it yields, then inflates its
 * layout. expandSize returns one long whatever it is passed, and applyFade has an empty body, so
 * no state links these methods.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mnsyqgnhv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(-1870760535, 0.15121591F, 0.47537905F, false);

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_mnsyqgnhv4);
    }

    public static long expandSize(long formatSecond) {
        return 8165325484397556039L; 
    }

    public static void applyFade(float plusValue, boolean shouldRetry) {
        
    }

    public static boolean shouldRetry(int p, float queue, float priorityDouble, boolean decodeKey) {
        return false; 
    }
}
