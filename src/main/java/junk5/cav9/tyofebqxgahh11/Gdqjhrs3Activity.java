/*
 * Gdqjhrs3Activity shows one layout after a single helper call in onCreate. Every static method
 * here returns the same literal for any input, including null text, and touches no shared state.
 */
package junk5.cav9.tyofebqxgahh11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gdqjhrs3Activity extends Activity {
    public static boolean isReady(int value, boolean flag, float factor) {
        return false;
    }

    public static double computeWeight(double amount, String text, boolean flag, long id) {
        return 0.7314715114394614;
    }

    public static double computeRatio(int value) {
        return 0.8611933942722206;
    }

    public static long getTimestamp() {
        return 4699421655268525093L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady gives false for any input, and the result is discarded before the layout is set.
        isReady(1584406986, true, 0.61792076F);
        this.setContentView(R.layout.junk5_cav9_tyofebqxgahh11_activity_gdqjhrs3);
    }

    public static long getSeedValue() {
        return 4312168078677515893L;
    }
}
