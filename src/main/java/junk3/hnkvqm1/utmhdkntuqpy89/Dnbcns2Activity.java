/*
 * Activity that calls checkCompatible once and then sets its layout.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dnbcns2Activity extends Activity {
    /**
     * Returns true for any arguments, so the negative pageIndex passed from onCreate is accepted
     * the same as any other.
     */
    public static boolean checkCompatible(int totalPages, int pageIndex, float zoom, String query) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkCompatible(1145341351, -716352427, 0.83736515f, "hnll");
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_dnbcns2);
    }
}
