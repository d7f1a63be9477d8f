/*
 * Activity that calls getPriority before setting its layout. The priority, badge, multiplier and
 * timeout helpers each return a single constant.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Snhterh3Activity extends Activity {

    /**
     * The arguments are ignored, so the negative value passed from onCreate has no effect on the
     * result.
     */
    public static int getPriority(String text, int value, double base, boolean flag) {
        return -1789005410;
    }

    /**
     * The badge string does not depend on flag, either factor or seed.
     */
    public static String getBadge(boolean flag, float factor, float factor2, long seed) {
        return "fgbg";
    }

    public static float getMultiplier() {
        return 0.49241555F;
    }

    public static long getTimeout() {
        return 1162820124267722814L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority("tuqrb", -928456460, 0.1030886938475033, false);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_snhterh3);
    }
}
