/*
 * Activity that calls currentOffset, which returns a fixed long, and then sets its layout;
 * applyDelta has an empty body.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yfcdmspy0Activity extends Activity {
    public static void applyDelta(float ratio, long id) {

    }

    /**
     * Same value on each call; it reads no clock or state.
     */
    public static long currentOffset() {
        return 4673221933707990615L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        currentOffset();
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_yfcdmspy0);
    }
}
