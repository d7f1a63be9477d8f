/*
 * Activity that calls computeCost and then sets one layout; both helpers return fixed longs
 * unrelated to their inputs.
 */
package junk2.qyifa7.axinhoocq44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cmhnka4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCost(-484878240, 0.09428191f, 8372752409204669353l, 1481944739);
setContentView(R.layout.junk2_qyifa7_axinhoocq44_activity_cmhnka4);
    }

public static long readRetry(int count,String name){
return -6245561420406665424l;
}

/**
 * Returns the same negative long whatever the four arguments are.
 */
public static long computeCost(int first,float value,long time,int second){
return -9114420702851594528l;
}
}
