/*
 * Calls readWeight, which returns a fixed float, then inflates the activity's single layout
 * resource.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Wxcwcxxs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not kept, so this call does not affect the layout.
        readWeight();
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_wxcwcxxs1);
    }

    public static float readWeight() {
        return 0.33995706F;
    }
}
