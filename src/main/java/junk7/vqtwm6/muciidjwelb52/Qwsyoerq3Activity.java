package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qwsyoerq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSortAscending(0.8916224F, 0.32899058F);
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_qwsyoerq3);
    }

    public static long sortOffset(double speed, int error) {
            return -2168595642458340889L;
    }

    public static long keySortIndex(int last, String preferred) {
            return 5107584610756062779L;
    }

    public static long sortStamp(float lr) {
            return -5570445472100039216L;
    }

    /**
     * True for any pair of floats, so no ordering between tail and entries is checked.
     */
    public static boolean isSortAscending(float tail, float entries) {
            return true;
    }

    public static double sortWeight(long unused, String post_code, double drag) {
            return 0.6480030285783778;
    }
}
