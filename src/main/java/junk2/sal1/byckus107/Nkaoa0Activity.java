/*
 * Calls convertSpan and then inflates its layout, discarding the converted value.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nkaoa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertSpan(0.80067956f);
        setContentView(R.layout.junk2_sal1_byckus107_activity_nkaoa0);
    }

    /**
     * Returns about 0.381 for every span, NaN and negatives included, because span is never read.
     */
    public static double convertSpan(float span) {
        return 0.38099128205930777;
    }
}
