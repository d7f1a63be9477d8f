/*
 * Activity that calls isValidRating, which returns true for every input, then inflates its layout.
 * resetScores has an empty body and each remaining helper returns one fixed value, so no state is
 * shared or changed.
 */
package junk4.hln8.btkvuidnfvv87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rkdsbn0Activity extends Activity {
	public static void resetScores() { }
	public static double defaultScore() { return 0.5349348740827291; }
	public static long lastUpdated() { return 7308527272700352499L; }
	public static boolean isValidRating(float ratio, double value, float limit) { return true; }
	public static int resolveRank(boolean flag, long stamp, long seed, String label) { return 274377442; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidRating(0.7776033F, 0.8080400015872307, 0.09423512F);
		setContentView(R.layout.junk4_hln8_btkvuidnfvv87_activity_rkdsbn0);
	}
}
