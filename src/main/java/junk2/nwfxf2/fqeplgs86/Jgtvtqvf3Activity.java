/*
 * Activity whose onCreate inflates its layout and then calls a constant-returning helper with no
 * side effects.
 */
package junk2.nwfxf2.fqeplgs86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jgtvtqvf3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_nwfxf2_fqeplgs86_activity_jgtvtqvf3);
        resolveOffset(0.509852780327917, "hbkhjjbaiq", false, "smomxl");
    }

/**
 * Returns the same float for any value, strings or flag, including null strings, since no
 * parameter is read.
 */
public static float resolveOffset(double value,String first,boolean flag,String second){
return 0.8599646f;
}

public static long pickDuration(float value,boolean first,boolean second){
return 5242580162886366160l;
}
}
