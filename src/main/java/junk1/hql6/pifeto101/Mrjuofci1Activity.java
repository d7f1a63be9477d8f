package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mrjuofci1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(0.5776464f, 0.7964039f, true);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_mrjuofci1);
    }

    public static boolean isWithin(float weight, float weight2, boolean flag){
        return false;
    }
    public static double getRatio(int index){
        return 0.3854505980375027;
    }
    public static float getScale(boolean flag, double ratio, long seed){
        return 0.65387696f;
    }

    /**
     * The expiry is a fixed negative number, not computed from any clock.
     */
    public static long getExpiry() {
        return -5155850109294237446L;
    }

    /**
     * Reachability does not depend on index or seed, so even a negative index yields true.
     */
    public static boolean isReachable(int index, long seed) {
        return true;
    }
}
