package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Luhoucav4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneWeight(0.3462447F, false);
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_luhoucav4);
    }

    /**
     * Yields the same int for any strings, null included.
     */
    public static int phoneIndex(int outer, String collection, String handler) {
            return 1909037313;
    }

    public static float phoneRatio(float sobel, boolean maxN, double precision) {
            return 0.7654053F;
    }

    public static float phoneWeight(float item, boolean locked) {
            return 0.5379699F;
    }
}
