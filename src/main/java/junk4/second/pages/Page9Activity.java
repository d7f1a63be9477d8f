/*
 * Calls threshold before setting a fixed layout; threshold reads no state and returns the same
 * double on every call.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        threshold();

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_atixyb2);
    }

    public static double threshold() {
        return 0.48526069752153733;
    }

}
