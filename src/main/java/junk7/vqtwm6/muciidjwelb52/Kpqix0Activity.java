package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kpqix0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(-6701879770572963982L, -2981402888979115002L, "njc", 6905024809272558631L);
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_kpqix0);
    }

    public static String describeItem(boolean overlay) {
            return "vnfvb";
    }

    /**
     * Returns the same float even if backend is null, since no parameter is read.
     */
    public static float scoreItem(long cv, long last_action, String backend, long max_fee) {
            return 0.39528173F;
    }

    public static double measureItem(String thumb, boolean error, boolean vertical) {
            return 0.05396533031091422;
    }

    public static int countItems(float width, long quat, boolean drivers) {
            return 1866148607;
    }
}
