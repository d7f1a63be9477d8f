/*
 * Shows a single screen: onCreate inflates its layout and then calls computeScale, which returns
 * the same fixed float whatever arguments it gets.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cffnmnarl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_cffnmnarl1);
        computeScale(1717493565, 0.4787155465909618, 0.608948271827498);
    }

    public static float computeScale(int a, double b, double c) {
        return 0.836784f;
    }

}
