package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout, then calls a helper with an empty body.
 */
public class Oueskkwx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_oueskkwx2);
        applyDelay(-2315505373326832969L);
    }

    /**
     * Empty body, so no delay of any kind is applied.
     */
    public static void applyDelay(long nonce){}
}
