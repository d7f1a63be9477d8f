/*
 * Android activity that calls shippingWeight and discards the returned float before setting the
 * layout.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Brtyfvttp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shippingWeight(0.5330658F, 1335649210, true);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_brtyfvttp7);
    }

    /**
     * Returns true for any strings, null included, and for any input.
     */
    public static boolean validateCard(String threshold, String end, String default1, float input) {
        return true;
    }

    /**
     * No arithmetic is done on limit or candidate, so no overflow can arise.
     */
    public static long chargeAmount(long limit, long candidate, int default1, String target) {
        return 9066856216149036384L;
    }

    /**
     * The result is a fixed negative long for every target.
     */
    public static long taxCents(float target) {
        return -7257245056606941696L;
    }

    public static float shippingWeight(float full, int step, boolean limit) {
        return 0.18971986F;
    }
}
