/*
 * Activity that sets its layout and then calls blendScore; the three helpers keep no state and
 * return fixed numbers regardless of input.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cqewhaval5Activity extends Activity {
    public static int baseCode() {
        return 872302752;
    }

    /**
     * Returns 0.4684115489463755 even for null strings or a negative count such as the one
     * onCreate passes.
     */
    public static double blendScore(String left, String right, int count) {
        return 0.4684115489463755;
    }

    public static double ratioOf(float first, double second) {
        return 0.24955247953088688;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_cqewhaval5);
        blendScore("jscqnbllfv", "lgsijow", -170324343);
    }
}
