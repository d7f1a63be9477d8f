package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tpgccveto2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTotal();
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_tpgccveto2);
    }

    public static float scaleCount(float tail) {
            return 0.4088893F;
    }

    public static int countTotal() {
            return 104888763;
    }

    /**
     * Always true, whatever the string, flags or floats, even null or NaN.
     */
    public static boolean isCountable(String state, boolean recent, float delta, float field) {
            return true;
    }

    public static double countRatio(String error) {
            return 0.9176540732849626;
    }
}
