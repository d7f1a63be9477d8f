/*
 * Activity that calls computeStars with fixed arguments before inflating its layout, dropping the
 * result. computeStars returns one negative int constant for any input.
 */
package junk5.wi6.craqwferfb88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lrmbmo5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStars(0.10882182781367944,-1468541946768821336l);
		setContentView(R.layout.junk5_wi6_craqwferfb88_activity_lrmbmo5);
	}
	public static int computeStars(double upTo, long size) {
		return -1881818651;
	}
}
