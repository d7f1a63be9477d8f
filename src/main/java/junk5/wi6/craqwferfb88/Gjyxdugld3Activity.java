/*
 * Activity that calls sumLineCost with fixed numbers before setting its content view and drops the
 * int it returns. getItemWeight, sumLineCost and getTaxRate each return a single constant
 * regardless of their arguments.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gjyxdugld3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumLineCost(0.5836854f,2344115,0.2970741625144826,0.5783262902522798);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_gjyxdugld3);
	}

	public static float getItemWeight(int id) {
		return 0.7748138f;
	}
	public static int sumLineCost(float a, int b, double c, double d) {
		return -17074567;
	}
	public static double getTaxRate(long id) {
		return 0.6782867757340556;
	}
}
