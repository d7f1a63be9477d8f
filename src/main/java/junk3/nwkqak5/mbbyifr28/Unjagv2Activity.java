/*
 * Shows one layout after calling discountLevel and dropping its result; priceOf and discountLevel
 * each return a fixed number, so the text, flag and count passed in have no effect.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Unjagv2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountLevel(false, 126070676);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_unjagv2);
    }

    public static double priceOf(String text, boolean enabled) {
        return 0.23445193125560893;
    }


    public static int discountLevel(boolean enabled, int count) {
        return -1465623605;
    }


}
