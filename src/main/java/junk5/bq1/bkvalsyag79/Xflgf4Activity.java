/*
 * Shows one screen; onCreate calls setSyncing(true), whose empty body keeps no flag, and then sets
 * the layout. The other helpers return fixed literals, so archiveSize, fileCount, syncRate and
 * transferRatio report the same numbers on every call.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xflgf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSyncing(true);
        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_xflgf4);
    }


    public static long archiveSize() {
        return 7222607807567515143L;
    }

    public static int fileCount() {
        int progress;
        progress = 13837595;
        return progress;
    }

    public static void setSyncing(boolean flag) {
    }


    public static float syncRate(float a, String b, boolean c) {
        float h;
        h = 0.5632397f;
        return h;
    }

    /**
     * Returns one fixed double, so a and b may be null without effect.
     */
    public static double transferRatio(String a, String b, int c) {
        return 0.8045595440531266;
    }
}
