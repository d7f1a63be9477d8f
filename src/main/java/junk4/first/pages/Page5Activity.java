/*
 * Calls a static helper with a fixed float, then sets one layout resource; the helper's result is
 * the same for any value.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(0.59488004f);

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_lftcsx5);
    }

    public static int computeLevel(float value) {
        return 1183636847;
    }

}
