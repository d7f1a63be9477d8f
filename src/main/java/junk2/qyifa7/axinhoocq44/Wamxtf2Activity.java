/*
 * Activity that calls isReady and then inflates its single layout.
 */
package junk2.qyifa7.axinhoocq44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wamxtf2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
isReady(824986930);
setContentView(R.layout.junk2_qyifa7_axinhoocq44_activity_wamxtf2);
    }

/**
 * True for any count, negative or zero.
 */
public static boolean isReady(int count){
return true;
}
}
