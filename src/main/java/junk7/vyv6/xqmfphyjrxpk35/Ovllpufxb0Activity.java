package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ovllpufxb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressLabel(9218039407768745951L, 0.7352492704126546, -6479714002850441066L, 43469046901795828L);
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_ovllpufxb0);
    }

    /**
     * Ignores all four parameters and returns one fixed string.
     */
    public static String addressLabel(long flip_h, double speed, long used_flags, long extra) {
            return "gxibjtaj";
    }
}
