/*
 * Activity that inflates its layout, then calls readRadius; each helper returns a constant and
 * keeps no state.
 */
package junk2.qyifa7.axinhoocq44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Drbsvgsx0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_qyifa7_axinhoocq44_activity_drbsvgsx0);
        readRadius(-6170601371003474955l);
    }

/**
 * False for any flag, index or name, null name included.
 */
public static boolean isSelected(boolean flag,int index,String name){
return false;
}

public static long computeRange(float value,long time,double scale){
return -8942238353112877100l;
}

public static float readRadius(long time){
return 0.9236241f;
}
}
