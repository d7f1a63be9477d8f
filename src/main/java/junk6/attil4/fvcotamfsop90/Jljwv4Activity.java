/*
 * Android activity that inflates its layout, then calls isOnline and ignores the answer; the
 * static helpers share no state.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jljwv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_jljwv4);
        isOnline(0.13713127F, true, 381063102271034620L);
    }

    public static int countUnread(double candidate, long seed, String base) {
        return -1231069582;
    }

    public static String buildGreeting(float x, float min, float max) {
        return "jlcpgvh";
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean isOnline(float y, boolean input, long limit) {
        return false;
    }

    /**
     * Empty body, so the priority argument has no effect.
     */
    public static void sendPing(float priority) {
    }
}
