/*
 * Kmyvif5Activity calls computeRate once during onCreate and then sets its layout. computeRate
 * returns one fixed double for any text or id, null included.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kmyvif5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate("sokiinifxk", 2791508348859790094L);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_kmyvif5);
    }

    public static double computeRate(String text, long id) {
        return 0.032512561715646426;
    }
}
