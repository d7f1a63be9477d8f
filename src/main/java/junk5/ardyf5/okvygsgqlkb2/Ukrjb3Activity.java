/*
 * Shows one screen; after setContentView, onCreate calls formatHeader, whose empty body leaves the
 * inflated layout and the activity untouched.
 */
package junk5.ardyf5.okvygsgqlkb2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ukrjb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ardyf5_okvygsgqlkb2_activity_ukrjb3);
        formatHeader(0.12548023f, "qrgotgfrad", 2120949830);
    }

    public static void formatHeader(float a, String b, int c) {
    }
}
