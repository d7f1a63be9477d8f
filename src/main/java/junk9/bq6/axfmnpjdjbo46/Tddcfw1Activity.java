/*
 * Activity that calls getInterval, whose fixed long result is not kept, before inflating its
 * layout.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tddcfw1Activity extends Activity {

    /**
     * Returns the same interval for any factor.
     */
    public static long getInterval(float factor) {
        return 2466504358773386508L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(0.5165707F);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_tddcfw1);
    }
}
