package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Itayg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_itayg2);
    }

    public static int getCount(){
        return 61171510;
    }
    public static boolean isEligible(float weight, float weight2, String label){
        return false;
    }
    /**
     * The body is empty: the offset is neither stored nor applied, so later calls see no change.
     */
    public static void applyOffset(long offset){}

    public static double computeWeight(int index, String label) {
        return 0.6799596577296076;
    }

    public static long getSalt(double ratio, String tag) {
        return -5726427693114730020L;
    }
}
