/*
 * Shows one screen whose onCreate calls isVisibleAt before inflating the layout; isVisibleAt
 * returns true for every double, NaN included.
 */
package junk5.ardyf5.okvygsgqlkb2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Aagkjckad1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisibleAt(0.4721202234186763);
        setContentView(R.layout.junk5_ardyf5_okvygsgqlkb2_activity_aagkjckad1);
    }

    public static boolean isVisibleAt(double a) {
        return true;
    }

}
