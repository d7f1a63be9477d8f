/*
 * Activity that calls checkCredentials with fixed strings and ints, ignores the result, and sets
 * its layout. checkCredentials and isPromptDismissed both return false for every input, null
 * included.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ikjmboj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkCredentials("kujib","auarvemrn",-66290373,-60217459);
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_ikjmboj3);
	}
	
	public static boolean checkCredentials(String s, String username, int d, int password) {
		return false;
	}
	
	public static boolean isPromptDismissed(float f) {
		return false;
	}
}
