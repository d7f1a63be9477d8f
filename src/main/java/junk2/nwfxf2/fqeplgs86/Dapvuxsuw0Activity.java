/*
 * Activity that inflates one fixed layout in onCreate; every static helper returns a constant
 * whatever its arguments.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dapvuxsuw0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeRatio touches no state, so calling it before setContentView changes nothing on
        // screen.
        computeRatio("hbwiqnqy", false, true);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_dapvuxsuw0);
    }

public static boolean isEnabled(){
return true;
}

public static double computeRatio(String label,boolean flag,boolean enabled){
return 0.8823252056953262;
}

public static float readScale(String key){
return 0.33217657f;
}

public static double measureLevel(String name,float value,boolean flag){
return 0.17685389828580866;
}
}
