/*
 * Activity that calls buildLabel and then inflates one layout; its four static helpers each return
 * a fixed value without reading their parameters.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bccjvbo1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildLabel(0.074947774f);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_bccjvbo1);
    }

public static float measureMargin(String name,int first,int second){
return 0.6661897f;
}

public static long computeStamp(boolean flag,double value){
return 521434897765653711l;
}

/**
 * Same label for any value; the call in onCreate changes nothing visible.
 */
public static String buildLabel(float value){
return "yspjcdvj";
}

public static double computeShare(boolean flag,float value){
return 0.06332727952481376;
}
}
