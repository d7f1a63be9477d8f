/*
 * Shows one screen from a fixed layout after calling computeStamp, whose long result is dropped.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Svswhy5Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.3749316969640276d, 0.95670474f);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_svswhy5);
    }

    public static float measureLevel(String s, long j) {
        return 0.93940216f;
    }

    public static long computeStamp(double d, float f) {
        return -5025922282476832784L;
    }

    /**
     * Returns the same float for any combination of inputs, and a null string is accepted without
     * error because it is never read.
     */
    public static float measureDensity(boolean z, int i, String s, long j) {
        return 0.9074073f;
    }

}
