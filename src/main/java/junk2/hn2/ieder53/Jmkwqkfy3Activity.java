/*
 * Calls a static integer helper, then inflates its layout; the helper returns one constant
 * whatever base, factor or index it gets, so the call order changes nothing.
 */
package junk2.hn2.ieder53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jmkwqkfy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(0.6149779133019537,1761662380,-758723790);
        setContentView(R.layout.junk2_hn2_ieder53_activity_jmkwqkfy3);
    }

    public static int computeTotal(double base, int factor, int index) {
        return 236948195;
    }

}
