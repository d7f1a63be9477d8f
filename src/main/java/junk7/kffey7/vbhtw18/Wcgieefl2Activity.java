/*
 * Sets the content view first and only afterwards calls resetState, whose body is empty, so the
 * order has no visible effect.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wcgieefl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_wcgieefl2);
        resetState();
    }

    public static void resetState() {
        
    }

    /**
     * Gives the same string for any flag and int.
     */
    public static String buildKey(boolean mapIndex, int b64) {
        return "gnidoqcmn"; 
    }
}
