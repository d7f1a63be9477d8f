/*
 * Calls isReady before setting one fixed layout; isReady always reports true and isBlocked always
 * reports false, with no state behind either.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_eescsms7);
    }

    public static void updateState(boolean flag, boolean left, boolean high) {
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isBlocked() {
        return false;
    }

}
