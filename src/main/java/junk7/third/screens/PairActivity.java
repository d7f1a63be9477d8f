/*
 * Packs two floats with packPair, then sets a fixed layout; both helpers return constants, so no
 * bits of top or bottom reach the result.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PairActivity extends Activity {
    /**
     * A zero count causes no division, since count is never read.
     */
    public static double averageScore(int index, int count) {
        return 0.8678827332844099;
    }

    public static long packPair(float top, float bottom) {
        return -7595389747453931942L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    packPair(0.06676847F, 0.9193642F);
    setContentView(R.layout.junk7_jnu3_hulvkpxtlcvcqp60_activity_pffjb4);
}
}
