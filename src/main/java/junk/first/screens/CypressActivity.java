/*
 * Plain Activity that sets one layout and then calls getStaticLabel, which only returns a constant
 * string.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CypressActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_cuimf5_yonln74_activity_krtkt6);
		getStaticLabel();
	}

	/**
	 * Same string on every call.
	 */
	public static String getStaticLabel() {
		return "rxqquvhkl";
	}

}
