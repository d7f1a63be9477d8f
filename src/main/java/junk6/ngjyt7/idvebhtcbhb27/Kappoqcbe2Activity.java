/*
 * Displays one screen after a call to formatLabel whose returned string is discarded.
 * formatCaption and formatLabel each return a fixed string literal, so neither formats the rate,
 * state or limit values passed in.
 */
package junk6.ngjyt7.idvebhtcbhb27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kappoqcbe2Activity extends Activity {

	public static String formatCaption(float rate, boolean state, int limit) {
		return "wsmepoc";
	}

	public static String formatLabel(float rate, float complexity, float tolerance) {
		return "eef";
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.44603336F, 0.53391606F, 0.092185795F);
		setContentView(R.layout.junk6_ngjyt7_idvebhtcbhb27_activity_kappoqcbe2);
	}

}
