/*
 * Sets one fixed layout when the activity is created, then calls a static helper that takes no
 * input and returns the same long every time.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_emfknvh4);

        computeSeed();
    }

    public static long computeSeed() {
        return 7051891289244646602L;
    }

}
