/*
 * Activity whose onCreate only inflates a single layout.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hpnnbocnd0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_hpnnbocnd0);
    }

/**
 * Empty body: flag and message are ignored, so null is accepted.
 */
public static void showNotice(boolean flag,String message){

}
}
