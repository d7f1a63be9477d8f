/*
 * Android activity that calls the empty clearWishlist and then inflates its layout, so no list
 * data is touched.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gifar3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearWishlist();
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_gifar3);
    }

    public static void clearWishlist() {
    }
}
