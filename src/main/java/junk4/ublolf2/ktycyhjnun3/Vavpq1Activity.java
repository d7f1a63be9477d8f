/*
 * An Activity that only sets its layout in onCreate; stamp returns one fixed long for any
 * arguments, and onCreate does not call it.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vavpq1Activity extends Activity {

    public static long stamp(boolean capped, float period, long limit) {
        return 4921215291821582262L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_vavpq1);

    }
}
