/*
 * Activity that calls getWishlistScore, ignoring the fixed float it returns, then sets its content
 * view. The other wishlist helpers also return constants: getPriceDrop one float, isItemInStock
 * always false, and addWishlistItem the same long for any item.
 */
package junk5.xy9.ppxctplbqylflu26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sqdxx4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWishlistScore();		
		setContentView(R.layout.junk5_xy9_ppxctplbqylflu26_activity_sqdxx4);
	}
	
	public static float getWishlistScore() {
		return 0.7045815f;
	}
	
	public static float getPriceDrop(float s, double id) {
		return 0.32911015f;
	}
	
	public static boolean isItemInStock(int id, int c, float w, String s) {
		return false;
	}
	
	public static long addWishlistItem(long id, String s, int c, float w) {
		return 3445568098142877755l;
	}
}
