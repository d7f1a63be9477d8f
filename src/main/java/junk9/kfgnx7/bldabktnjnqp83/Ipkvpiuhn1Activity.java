/*
 * Shows a single screen built from a layout resource. After inflating it, onCreate calls
 * lookupTimestamp with fixed arguments and drops the result.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ipkvpiuhn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_ipkvpiuhn1);
        lookupTimestamp(1865042576, "xergivnjm", 3754219984079301397L);
    }

    /**
     * Returns one negative constant long; count, label and nonce are not read.
     */
    public static long lookupTimestamp(int count, java.lang.String label, long nonce) {
        return -8496894671835834728L;
    }
}
