/*
 * Activity that calls getStamp before setting its layout. getStamp returns one fixed long for any
 * arguments, and recordEntry has an empty body, so it records nothing.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iajbtyy4Activity extends Activity {

    /**
     * The result is not derived from text, flag or factor.
     */
    public static long getStamp(String text, boolean flag, float factor) {
        return 9176025601720273679L;
    }

    public static void recordEntry(long seed, String text, double base, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp("nbfiffs", false, 0.34870905F);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_iajbtyy4);
    }
}
