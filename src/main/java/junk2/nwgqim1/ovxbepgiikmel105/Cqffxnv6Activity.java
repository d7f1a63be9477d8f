/*
 * Activity that inflates its layout, then calls buildTitle; each helper returns a constant
 * regardless of arguments.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cqffxnv6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_cqffxnv6);
        buildTitle(false);
    }

/**
 * Reports false for every index, including negative ones, since index is never read.
 */
public static boolean hasEntry(int index){
return false;
}

public static double readAmount(String key){
return 0.5745460641993159;
}

public static int pickLevel(float value,boolean flag){
return 444925430;
}

public static String buildTitle(boolean flag){
return "ajicwlm";
}
}
