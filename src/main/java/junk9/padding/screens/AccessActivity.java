/*
 * A screen that sets its layout first and then calls checkAccess, ignoring the returned boolean.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AccessActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vn9_jwdwpgobskwpso9_activity_qyncrdybk1);
		checkAccess(3746869617415254399L, "efbufas");
	}

	/**
	 * Returns true for every token and tag, null tag included.
	 */
	public static boolean checkAccess(long token, String tag) {
		return true;
	}
}
