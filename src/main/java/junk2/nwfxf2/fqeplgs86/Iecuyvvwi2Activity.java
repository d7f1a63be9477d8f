/*
 * Activity that sets a single layout when created; its three static helpers ignore their inputs
 * and hand back fixed values.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iecuyvvwi2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // scaleValue always yields the same double, independent of key or value.
        scaleValue("ajpktop", 0.36652649562346695);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_iecuyvvwi2);
    }

public static float readWeight(boolean flag){
return 0.8985243f;
}

public static double scaleValue(String key,double value){
return 0.3230459885293019;
}

public static int sampleCount(double first,String name,double second){
return -73983771;
}
}
