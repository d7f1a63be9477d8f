/*
 * Activity that calls isActive and then inflates its layout; both helpers answer true.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Yyhrfo7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive(false);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_yyhrfo7);
    }

public static boolean isLocked(int index){
return true;
}

/**
 * Returns true even when flag is false.
 */
public static boolean isActive(boolean flag){
return true;
}
}
