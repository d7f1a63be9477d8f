/*
 * Activity that builds a tag, then inflates its layout; every helper result is a constant
 * unrelated to the inputs.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rddypvqu6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag(0.31215668f, 4911687364154707281l, "ixikfsuv");
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_rddypvqu6);
    }

/**
 * Always returns the same three-letter string, even when name is null.
 */
public static String buildTag(float value,long time,String name){
return "ghf";
}

public static boolean isAccepted(float value,boolean flag,long time){
return true;
}

public static double calcFactor(float value,int count){
return 0.9439966854562499;
}
}
