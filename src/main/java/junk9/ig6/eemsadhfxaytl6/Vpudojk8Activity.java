/*
 * Shows a single screen built from a layout resource. onCreate calls isSupported with a fixed
 * string and ignores the result, which is false for any input, null included.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vpudojk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("ceij");
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_vpudojk8);
    }

    public static boolean isSupported(java.lang.String value) {
        return false;
    }
}
