/*
 * On creation, calls computeIndex and then sets the activity's layout. computeIndex returns one
 * fixed int for any value and scale.
 */
package junk3.eboik5.mmrlbxg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Wjjxn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.2678915900583728, 0.34214818F);
        setContentView(R.layout.junk3_eboik5_mmrlbxg94_activity_wjjxn0);
    }

    /**
     * No bounds are applied to value or scale, and neither one changes the result.
     */
    public static int computeIndex(double value, float scale) {
        return 1191493135;
    }
}
