/*
 * Activity that calls the empty refreshItems before inflating its layout; the other two helpers
 * return fixed values.
 */
package junk2.qyifa7.axinhoocq44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Haxgfrgtw1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
refreshItems(0.9235503199816988d);
setContentView(R.layout.junk2_qyifa7_axinhoocq44_activity_haxgfrgtw1);
    }

/**
 * Empty body, so calling it in onCreate changes nothing before the layout is set.
 */
public static void refreshItems(double value){

}

public static double computeLimit(long time,boolean flag,String name){
return 0.36032279430163405;
}

public static long pickTimeout(boolean flag,String name,double value){
return -304484707328554987l;
}
}
