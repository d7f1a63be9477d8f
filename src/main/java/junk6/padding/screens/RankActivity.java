/*
 * Activity that reads getRank once in onCreate, before setContentView.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RankActivity extends Activity {

	/**
	 * Always yields the same positive int and keeps no state between calls.
	 */
	public static int getRank() {
		return 1510368314;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRank();
		setContentView(R.layout.junk6_xxyur1_mtvtmwjqbpcps67_activity_ciskhbqc2);
	}
}
