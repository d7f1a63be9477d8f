/*
 * Displays one screen after a discarded call to combineCodes. Both static helpers return
 * constants: combineCodes always yields the same long and checkFlag always yields true, whatever
 * is passed.
 */
package junk6.lxvtx9.fcjvpjuaox0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uevsrv4Activity extends Activity {

	public static long combineCodes(int n1, int n2) {
		return 6122293462286366253L;
	}

	public static boolean checkFlag(float n1, int n2, String n3) {
		return true;
	}
	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uevsrv4Activity.combineCodes(1652228139, -1939636177);
		setContentView(R.layout.junk6_lxvtx9_fcjvpjuaox0_activity_uevsrv4);
	}

}
