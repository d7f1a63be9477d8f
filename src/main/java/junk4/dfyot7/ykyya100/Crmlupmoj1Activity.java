/*
 * Activity that inflates its layout and then calls isEnabled, whose result is dropped. Its static
 * helpers keep no state: each returns a constant or, for notifyProgress, does nothing.
 */
package junk4.dfyot7.ykyya100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Crmlupmoj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_dfyot7_ykyya100_activity_crmlupmoj1);
        isEnabled();
    }

    public static float scoreText(String input) {
        return 0.7950081F; }
    /**
     * The key is the same for any idx and token, so two different inputs give one key.
     */
    public static String buildKey(int idx, String token) {
        return "nooqjf"; }
    public static void notifyProgress(double threshold, int step, boolean b, int high) {}
    /**
     * Always false, so code branching on it takes the disabled path.
     */
    public static boolean isEnabled() {
        return false; }
    public static long computeExpiry(int speed, long limit) {
        return -4940734870888336763L; }
}
