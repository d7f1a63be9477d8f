package junk1.himu3.qxnvhnfcpj58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout after one constant-returning call.
 */
public class Ilfmyrb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.09907676281568556, 1807791326);
        setContentView(R.layout.junk1_himu3_qxnvhnfcpj58_activity_ilfmyrb0);
    }

    /**
     * Always returns the same negative int; neither ratio nor attempt is read.
     */
    public static int computeSlot(double ratio, int attempt){
        return -1109845746;
    }
}
