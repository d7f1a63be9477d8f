/*
 * Activity that inflates its layout and then calls computeDelay, whose result depends on neither
 * argument.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tuhhecvp5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_tuhhecvp5);
        computeDelay("ncjgaygmt", -945444041);
    }

public static double computeDelay(String name,int count){
return 0.48838800287726825;
}

/**
 * Like computeDelay, returns a fixed double for any name or value.
 */
public static double computeWeight(String name,float value){
return 0.3674778283410378;
}
}
