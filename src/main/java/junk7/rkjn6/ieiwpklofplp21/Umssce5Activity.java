package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Umssce5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_umssce5);
    }

    public static int pickRatioIndex(int rate_limit, boolean nodes) {
            return -818004971;
    }

    public static double computeRatio(boolean latched) {
            return 0.2773051985915601;
    }

    /**
     * Has an empty body, so nothing is logged.
     */
    public static void logRatio(String rect) {
    }
}
