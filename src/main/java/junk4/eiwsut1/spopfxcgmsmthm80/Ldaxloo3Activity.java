/*
 * Activity that calls getLabel, discards the string, and sets its layout; the label is a fixed
 * literal and does not change between calls.
 */
package junk4.eiwsut1.spopfxcgmsmthm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ldaxloo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk4_eiwsut1_spopfxcgmsmthm80_activity_ldaxloo3);
    }

    public static String getLabel() {
        return "wyct"; }
}
