/*
 * Calls buildSummary before inflating one layout. The string and long helpers return constants and
 * logNotice has an empty body, so no argument affects any result or state.
 */
package junk3.eboik5.mmrlbxg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Mchoreu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary("syjlnmxkmb", -932586828, -1797952995, 0.72829914F);
        setContentView(R.layout.junk3_eboik5_mmrlbxg94_activity_mchoreu4);
    }

    public static String buildTitle(String a, int b, long c, double d) {
        return "cxlalxs";
    }
    public static long deriveToken(double ratio, long base) {
        return 3679027427793942571L;
    }
    /**
     * Gives the same string for any name, code, score and scale, so the values passed from
     * onCreate have no effect.
     */
    public static String buildSummary(String name, int code, int score, float scale) {
        return "drpvd";
    }
    public static void logNotice(float weight, double factor, String label) {
    }
}
