/*
 * Inflates one layout and then passes three long values to recordSpan, whose body is empty.
 * isReady always returns false.
 */
package junk3.cycacj5.mvfuflvlsys82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Hbcmpble4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cycacj5_mvfuflvlsys82_activity_hbcmpble4);
        // This call follows setContentView and changes nothing, since recordSpan stores none of
        // its arguments.
        recordSpan(-584821365485836463L, -1605608611842507052L, 5492384270337368079L);
    }

    public static boolean isReady() {
        return false;
    }
    public static void recordSpan(long a, long b, long c) {
    }
}
