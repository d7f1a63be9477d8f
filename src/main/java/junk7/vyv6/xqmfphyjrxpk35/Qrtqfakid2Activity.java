package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qrtqfakid2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusNotify(0.5255862F, -1805310109, 776725249, "rdadnw");
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_qrtqfakid2);
    }

    public static void statusUpdate(boolean resultArray, int ref, long user_callback) {
    }

    /**
     * Empty body, so the call in onCreate sends no notification and changes no state.
     */
    public static void statusNotify(float duration, int is_valid, int any_drop, String graph) {
    }

    public static float statusWeight(double length, long settings) {
            return 0.49565852F;
    }
}
