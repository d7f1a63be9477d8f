/*
 * Activity that calls showError, whose body is empty, before setting its content view, so no error
 * is shown. isRecoverable is always true, and getRetryDelay and formatErrorCode return fixed
 * values for any input.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ypqlyfv6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showError("qnaqcie","vaw");
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_ypqlyfv6);
	}
	public static boolean isRecoverable(float s, String id, int c) {
		return true;
	}
	public static long getRetryDelay(String s, float v, int x, boolean f) {
		return 7538068278262659375L;
	}
	public static void showError(String s, String m) {
		
	}
	public static String formatErrorCode(String s, long x, long t, int c) {
		return "xsjhcjxh";
	}
	
}
