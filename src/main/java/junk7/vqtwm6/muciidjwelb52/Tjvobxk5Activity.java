package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tjvobxk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalValue();
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_tjvobxk5);
    }

    /**
     * No summing happens; the same constant comes back on every call.
     */
    public static double totalValue() {
            return 0.019808408575087477;
    }
}
