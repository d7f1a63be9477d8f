/*
 * Creates one screen from a layout after a single static call. computeScore and readTag return
 * literals whatever their inputs, and clearState does nothing.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ahqtjlxns0Activity extends Activity {

    public static int computeScore(int first, int second, boolean enabled, float scale) {
        return 1205263406;
    }

    public static String readTag(float scale, int count, double ratio) {
        return "mrbhusl";
    }

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // None of the four arguments is read, and the score is discarded.
        Ahqtjlxns0Activity.computeScore(205862388, 260881240, false, 0.87497234F);

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_ahqtjlxns0);
    }
}
