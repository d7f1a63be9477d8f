/*
 * Activity that calls scaleLong and then sets its layout; updateView and notifyChange have empty
 * bodies, and the other two helpers return literals.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vjomecpr1Activity extends Activity {
    public static void updateView(int id, float value, String label, float scale) {

    }

    public static int offsetIndex(double base, int offset) {
        return -2136192257;
    }

    public static void notifyChange(long count, String label) {

    }

    /**
     * Returns 0.5471479590740156 for any long, so no precision is lost converting large values
     * such as the one in onCreate.
     */
    public static double scaleLong(long value) {
        return 0.5471479590740156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleLong(1588791535702366808L);
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_vjomecpr1);
    }
}
