/*
 * Activity that calls pickIndex before setting its layout; both helpers return fixed values and
 * read none of their parameters.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wkeek5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickIndex("kyqnfscssd", -4902768806725765416l, true, 0.7712357634763831d);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_wkeek5);
    }

public static long computeHeight(boolean flag,int count,double value,float scale){
return 5414188178657272810l;
}

/**
 * Yields the same int for any name, time, flag or value.
 */
public static int pickIndex(String name,long time,boolean flag,double value){
return 945948814;
}
}
