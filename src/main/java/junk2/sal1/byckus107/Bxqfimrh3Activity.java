/*
 * Inflates one fixed layout on creation; the static process method changes no state.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bxqfimrh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first, or it throws when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sal1_byckus107_activity_bxqfimrh3);
    }

    /**
     * The body is empty, so the seed, time and last values are discarded.
     */
    public static void process(double seed, long time, double last) {
    }
}
