/*
 * Activity that only sets its layout; neither static helper is called from onCreate.
 */
package junk2.nwgqim1.ovxbepgiikmel105;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kmidixmn3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwgqim1_ovxbepgiikmel105_activity_kmidixmn3);
    }

/**
 * Returns one fixed float whatever start, end, flag or time are.
 */
public static float computeSpan(float start,boolean flag,long time,float end){
return 0.07852006f;
}

public static long readOffset(boolean flag,int index){
return -3630058953272591798l;
}
}
