/*
 * Android activity that calls helpScore with fixed longs and an int, drops the result, and then
 * sets its layout.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hnxtlejd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpScore(-7113374505425672578L, -423921760, 8839889686060997296L);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_hnxtlejd0);
    }

    public static double helpScore(long seed, int x, long input) {
        return 0.1988937250177043;
    }

    /**
     * Ignores all four inputs and returns one fixed string.
     */
    public static String searchTopic(float priority, int level, double seed, String base) {
        return "jwteohhgtr";
    }

    public static int faqCount() {
        return 49890760;
    }
}
