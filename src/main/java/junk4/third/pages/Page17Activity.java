/*
 * Sets a fixed layout, then calls logEvent with constant arguments; logEvent's body is empty, so
 * nothing is recorded and no state changes.
 */
package junk4.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page17Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_lxmvmw2_wjslrpuhgulwwc7_activity_dwovaug2);
        logEvent("jjbvoourjw", false, 7310596697719143042L);
    }

    public static void logEvent(String both, boolean mask, long range) {
    }

}
