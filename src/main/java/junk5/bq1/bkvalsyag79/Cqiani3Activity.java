/*
 * Shows one screen; onCreate calls isRated, which always returns true, and then inflates the
 * layout.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cqiani3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRated();
        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_cqiani3);
    }

    public static boolean isRated() {
        return true;
    }

    /**
     * Returns one fixed double for any arguments, so c may be null.
     */
    public static double calculateRating(long a, int b, String c, boolean d) {
        return 0.2101363917274358;
    }
}
