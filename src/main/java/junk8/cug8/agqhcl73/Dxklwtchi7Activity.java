/*
 * Activity that, when created, calls labelText and discards the string it returns, then sets its
 * own layout resource as the screen content.
 */
package junk8.cug8.agqhcl73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dxklwtchi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();
		setContentView(R.layout.junk8_cug8_agqhcl73_activity_dxklwtchi7);
	}

	public static String labelText() {
		return "jxryhhdj";
	}

}
