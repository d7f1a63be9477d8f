/*
 * An Activity whose onCreate calls expiry before setting its layout; factor and expiry each return
 * one fixed constant.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hhfer7Activity extends Activity {

    public static double factor() {
        return 0.4950259083142182;
    }

    /**
     * The same long comes back for any j.
     */
    public static long expiry(int j) {
        return 4330162919046021383L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        expiry(1768752509);
        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_hhfer7);

    }
}
