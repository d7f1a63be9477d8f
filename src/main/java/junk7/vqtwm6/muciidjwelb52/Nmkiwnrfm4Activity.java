package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nmkiwnrfm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStockLow(0.19457884299559536, 0.96463245F, 1861760634, -7275930912945092112L);
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_nmkiwnrfm4);
    }

    public static boolean isStockLow(double pos, float handle, int this_id, long key) {
            return true;
    }

    /**
     * Returns false for any pair of strings, null or equal ones included.
     */
    public static boolean matchStock(String height, String header) {
            return false;
    }

    public static long stockTimestamp() {
            return -1205396886068059384L;
    }
}
