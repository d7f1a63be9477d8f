/*
 * Activity that calls matchesRange and then sets its layout; helpers return fixed values and share
 * no state.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dajucwq3Activity extends Activity {
    public static long buildKey(double first, double second, boolean flag, String label) {
        return -5695958841705240716L;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Always false, so the call in onCreate with min above max gives the same result as any other
     * range.
     */
    public static boolean matchesRange(String id, double min, double max, float delta) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        matchesRange("nfat", 0.7671594519189805, 0.46138125557810516, 0.30007887f);
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_dajucwq3);
    }
}
