package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bxrhyfx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNearby(1840697550087064355L, 0.7863165f, 0.25539827f);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_bxrhyfx8);
    }

    /**
     * flag and lowPriority switch nothing, so the mean is the same for all four of their
     * combinations.
     */
    public static double computeMean(long nonce, long seed, boolean flag, boolean lowPriority) {
        return 0.541954988661128;
    }

    public static boolean isNearby(long nonce, float weight, float weight2) {
        return false;
    }
}
