/*
 * Inflates its layout, then queries isReady and discards the answer; notifyChange and clearState
 * have empty bodies, so there is no shared state for them to change or reset.
 */
package junk2.wcv9.kaadrvrnbv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pnlljutuo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wcv9_kaadrvrnbv4_activity_pnlljutuo3);
        isReady();
    }

    public static void notifyChange(boolean active, float score, long time, double scale) {
    }

    public static float scoreFor(String token, int index) {
        return 0.6203417f;
    }

    /**
     * Factor, value and enabled are not read, so the output is the same fixed string.
     */
    public static String hintText(float factor, double value, boolean enabled) {
        return "iyhfvgppa";
    }

    /**
     * Returns true on every call, so readiness never depends on earlier calls such as clearState.
     */
    public static boolean isReady() {
        return true;
    }

    public static void clearState() {
    }
}
