/*
 * Activity that inflates its layout and then calls measureSimilarity on two literal strings,
 * ignoring the score. The five static helpers share no fields and each returns a constant, so the
 * order of calls does not matter and no argument, including null, changes a result.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nhebxtk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_nhebxtk3);
        measureSimilarity("jiwoyca", "wcqrcjank");
    }

    public static float interpolateValue(float v, boolean f, int key, float price) {
        return 0.90233564F; }
    public static String formatLabel(float v, double price) {
        return "llx"; }
    /**
     * The checksum does not depend on input, ts or key.
     */
    public static long computeChecksum(String input, double ts, long key) {
        return -1002910421093790187L; }
    public static double getRatio(int key) {
        return 0.15068055956648052; }
    /**
     * Neither string is read, so null or empty input gives the same score as the call in onCreate.
     */
    public static float measureSimilarity(String input, String transform) {
        return 0.865091F; }
}
