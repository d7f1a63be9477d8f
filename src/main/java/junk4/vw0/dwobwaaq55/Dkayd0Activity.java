/*
 * Shows one screen whose onCreate calls hashSeed before inflating its layout; hashSeed hands back
 * the same long constant for any string or double passed.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dkayd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("enkasvdcfa", 0.7470204100172748);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_dkayd0);
    }

    public static long hashSeed(String a, double b) {
        return -916378996241317546L;
    }
}
