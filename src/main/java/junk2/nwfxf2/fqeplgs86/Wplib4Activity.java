/*
 * Activity that calls a constant-returning helper and then sets its single layout.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wplib4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickCode(true, 3742053016443616307l);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_wplib4);
    }

/**
 * Returns one fixed int for every flag and time.
 */
public static int pickCode(boolean flag,long time){
return 2014379496;
}
}
