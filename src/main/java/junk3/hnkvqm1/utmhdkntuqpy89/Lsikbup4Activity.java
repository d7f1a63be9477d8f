/*
 * Activity that calls countItems, a fixed-value helper, before setting its layout.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lsikbup4Activity extends Activity {
    /**
     * Returns 616503052 each time; it counts nothing and reads no state.
     */
    public static int countItems() {
        return 616503052;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        countItems();
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_lsikbup4);
    }
}
