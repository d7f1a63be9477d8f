/*
 * Activity that shows one layout and then calls a fixed-value helper.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pcnwpgnkn1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_pcnwpgnkn1);
        adjustGain(0.9672375f, -1786282721);
    }

/**
 * Neither gain nor level affects the result, so negative levels are harmless.
 */
public static float adjustGain(float gain,int level){
return 0.9914237f;
}
}
