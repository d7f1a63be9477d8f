/*
 * Activity that, on creation, calls a constant-returning static helper and then inflates its
 * layout resource.
 */
package junk4.evxjh7.cawenlwr75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ceqbut5Activity extends Activity {
	public static int computeBadgeCount() { return 592607481; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so the call changes no state.
		computeBadgeCount();
		setContentView(R.layout.junk4_evxjh7_cawenlwr75_activity_ceqbut5);
	}
}
