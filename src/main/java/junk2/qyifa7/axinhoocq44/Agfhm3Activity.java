/*
 * Activity that inflates its layout, then calls computeTimeout; the helpers return constants or,
 * for applyState, do nothing.
 */
package junk2.qyifa7.axinhoocq44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Agfhm3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
setContentView(R.layout.junk2_qyifa7_axinhoocq44_activity_agfhm3);
        computeTimeout(0.20768376846468417d);
    }

public static long computeTimeout(double value){
return -4058733921241859488l;
}

/**
 * Empty body: the enabled, force, time and name arguments have no effect.
 */
public static void applyState(boolean enabled,long time,String name,boolean force){

}

public static boolean isOpen(){
return true;
}

public static String buildHeader(long time,float value){
return "byug";
}
}
