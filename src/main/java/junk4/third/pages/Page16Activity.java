/*
 * Calls calculateRate with fixed arguments, then sets one layout; both static methods return
 * constants that do not depend on input.
 */
package junk4.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page16Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRate(-7386324195833583556L, "tgug", 0.77221394f);

        setContentView(R.layout.junk4_lxmvmw2_wjslrpuhgulwwc7_activity_durecvn0);
    }

    /**
     * A null high string is accepted, since no argument is read.
     */
    public static double calculateRate(long range, String high, float both) {
        return 0.5407078653444325;
    }

    public static double defaultRate() {
        return 0.15369651696638653;
    }

}
