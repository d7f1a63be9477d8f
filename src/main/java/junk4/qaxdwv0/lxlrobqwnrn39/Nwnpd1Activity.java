/*
 * Shows one screen from a fixed layout after computing a rank that onCreate discards; the class
 * holds no fields, so the reset method has nothing to clear.
 */
package junk4.qaxdwv0.lxlrobqwnrn39;

import com.chicken.smallgifts.R;

public class Nwnpd1Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(3847486941954971516L);
        setContentView(R.layout.junk4_qaxdwv0_lxlrobqwnrn39_activity_nwnpd1);
    }

    static public String buildName(float f, boolean z) {
        return "hndeoqguly";
    }

    static public int computeRank(long j) {
        return -895319845;
    }

    static public float computeWeightFactor(boolean z) {
        return 0.24869156f;
    }

    static public void resetCounters() {
    }

    /**
     * Returns the same long for any double and string, null included.
     */
    static public long computeSeedValue(double d, String s) {
        return 7088024663917889834L;
    }

}
