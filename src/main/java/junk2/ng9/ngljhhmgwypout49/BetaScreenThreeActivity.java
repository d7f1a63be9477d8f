/*
 * Activity whose onCreate passes two ints to a static string helper, then inflates its layout.
 */
package junk2.ng9.ngljhhmgwypout49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class BetaScreenThreeActivity extends Activity {

    /**
     * Does no arithmetic on either int, so arguments near the int range limits, as passed in
     * onCreate, cannot overflow; the text returned is fixed.
     */
    public static String describeIntPairText(int left, int right) {
        return "calx";
    }

    public static boolean checkFloatDoubleInt(float floatValue, double doubleValue, int intValue) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeIntPairText(-1453232503, 1544620939);
        setContentView(R.layout.junk2_ng9_ngljhhmgwypout49_activity_plbacx4);
    }
}
