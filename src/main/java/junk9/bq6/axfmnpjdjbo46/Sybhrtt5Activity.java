/*
 * Activity that calls getDelta before setting its layout. showMessage has an empty body and
 * displays nothing, and getDelta returns a constant double.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Sybhrtt5Activity extends Activity {

    public static void showMessage(String text, int value, int limit, String text2) {
    }

    /**
     * None of text, value, flag or factor is read.
     */
    public static double getDelta(String text, int value, boolean flag, float factor) {
        return 0.335695986800541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta("rcnx", -1969996744, true, 0.120254695F);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_sybhrtt5);
    }
}
