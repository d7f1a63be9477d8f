/*
 * Calls getCounter, ignores the long it returns, then inflates the layout. isEnabled returns false
 * even when passed true, and applyOffsets and recordSample have empty bodies.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wpnbmm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCounter();

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_wpnbmm3);
    }

    public static long getCounter() {
        return -4947614668153502481L; 
    }

    public static void applyOffsets(float twistOffset, double estimateWeight, boolean twistOffset2, float chars) {
        
    }

    /**
     * The enabled argument is not read.
     */
    public static boolean isEnabled(boolean enabled) {
        return false; 
    }

    public static void recordSample(double isEnabled) {
        
    }
}
