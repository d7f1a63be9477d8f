package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ohfagqnjy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchFilter(0.1090456259211704, "yin");
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_ohfagqnjy1);
    }

    public static boolean acceptFilter(float high_amount, int length) {
            return true;
    }

    public static float rankFilter(double fix, float vertical, int buckets, String block) {
            return 0.68694854F;
    }

    public static boolean matchFilter(double node_size, String token_name) {
            return true;
    }

    public static String filterLabel() {
            return "rgdmjii";
    }

    /**
     * Reports false for every limit, zero and negative values included.
     */
    public static boolean isFilterActive(int limit) {
            return false;
    }
}
