/*
 * An Activity whose onCreate calls span and then sets its layout; its three helpers each return a
 * fixed constant.
 */
package junk4.ublolf2.ktycyhjnun3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Elbaxbeyo2Activity extends Activity {

    public static double rate(long span) {
        return 0.8805376729973394;
    }

    public static String hint() {
        return "dwwa";
    }

    /**
     * A negative n, as passed from onCreate, needs no guard since n is not read.
     */
    public static long span(float fraction, int n) {
        return 2003086475999238181L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        span(0.58226776f, -346917922);

        setContentView(R.layout.junk4_ublolf2_ktycyhjnun3_activity_elbaxbeyo2);
    }
}
