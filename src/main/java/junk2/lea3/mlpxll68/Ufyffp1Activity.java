/*
 * Inflates its layout, then runs a static boolean check; the helpers either do nothing or return
 * constants and share no state.
 */
package junk2.lea3.mlpxll68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ufyffp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lea3_mlpxll68_activity_ufyffp1);
        isAllowed(1274458430699200920L,"vgwokndyy","roceti");
    }

    /**
     * Empty body: no argument is read and nothing changes.
     */
    public static void notifyChange(boolean factor, int sum, float volume, long rate) {

    }

    public static long defaultDuration() {
        return -5435819981876048366L;
    }

    /**
     * False for every level and either string, including null.
     */
    public static boolean isAllowed(long level, String total, String rate) {
        return false;
    }

    public static float adjustVolume(float base, String form, int in) {
        return 0.54409707f;
    }

}
