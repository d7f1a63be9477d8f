/*
 * Reads the constant default rate and then inflates a fixed layout; the rate is not stored or
 * passed anywhere.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RateActivity extends Activity {
    public static float getDefaultRate() {
        return 0.95166135F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDefaultRate();
    setContentView(R.layout.junk7_jnu3_hulvkpxtlcvcqp60_activity_puxqqr3);
}
}
