/*
 * Inflates a single layout when created; countItems is a static helper that returns one fixed
 * negative number without counting anything.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CountActivity extends Activity {

	public static int countItems() {
		return -1725311479;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ptchs8_dcebkkptafm23_activity_kydwaw3);
    }

}
