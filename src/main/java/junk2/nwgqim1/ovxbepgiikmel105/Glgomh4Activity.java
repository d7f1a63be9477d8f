/*
 * Activity that calls calcRatio before inflating its layout; its five helpers return fixed
 * numbers, strings or booleans and keep no state.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Glgomh4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calcRatio(516902406);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_glgomh4);
    }

public static double computeBlend(long time,String name,double value){
return 0.5506181280190942;
}

/**
 * Returns false whether flag is true or false.
 */
public static boolean isToggled(boolean flag){
return false;
}

public static String buildSubtitle(){
return "liufpc";
}

public static double calcRatio(int count){
return 0.7766356624386768;
}

/**
 * Always true; takes no input.
 */
public static boolean isAvailable(){
return true;
}
}
