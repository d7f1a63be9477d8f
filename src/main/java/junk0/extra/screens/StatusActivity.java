/*
 * Calls isActive and then sets the activity's layout on creation; isActive holds no state and
 * always returns true.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class StatusActivity extends Activity {

	public static boolean isActive() {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so it could run before or after setContentView.
        isActive();
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_mckgd5);
    }

}
