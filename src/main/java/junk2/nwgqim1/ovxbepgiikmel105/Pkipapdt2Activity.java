/*
 * Activity that calls the empty applyShift and then inflates its layout.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pkipapdt2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
applyShift(-1418780312);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_pkipapdt2);
    }

public static String buildCaption(boolean first,float value,boolean second,String text){
return "ufuvt";
}

/**
 * Empty body, so any shift, negative included, leaves state unchanged.
 */
public static void applyShift(int shift){

}
}
