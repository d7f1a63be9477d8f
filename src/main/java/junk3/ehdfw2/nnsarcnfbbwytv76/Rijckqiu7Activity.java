/*
 * Activity that sets its layout first and only then calls labelForPair; all four label helpers
 * ignore their arguments and each returns its own fixed string.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rijckqiu7Activity extends Activity {
    public static String labelForScale(float ratio) {
        return "ngltnswli";
    }

    public static String labelForPair(double left, double right) {
        return "wmsxieugw";
    }

    public static String labelForRatio(float ratio) {
        return "tciqwsrt";
    }

    public static String labelForCount(long size, int offset) {
        return "vmhhnpvriv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_rijckqiu7);
        // Runs after setContentView, but it returns a constant and touches no view, so moving it
        // earlier would not change the screen.
        labelForPair(0.14639350320211986, 0.7321784412894137);
    }
}
