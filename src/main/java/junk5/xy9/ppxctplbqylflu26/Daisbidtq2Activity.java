/*
 * Activity whose onCreate calls loadBalance, which has an empty body, and then sets its content
 * view. recordRedemption does nothing, canRedeem always answers false, and computeCardValue and
 * formatCardAmount return one fixed double and one fixed string regardless of input.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Daisbidtq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadBalance();
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_daisbidtq2);
	}
	public static void loadBalance() {
		
	}
	
	public static void recordRedemption(float amount, int userId, long id, int inputCount) {
		
	}
	
	public static double computeCardValue(double discount, long amount, float value, String label) {
		return 0.5126975779788658;
	}
	
	public static String formatCardAmount(double amount) {
		return "ryjvopr";
	}
	
	public static boolean canRedeem(boolean flag, float pointScore, boolean trace) {
		return false;
	}	
}
