/*
 * Derives a token with deriveToken and then inflates a fixed layout. Each helper returns one
 * constant for all inputs, so isMatch reports true even for a null value and tokens never differ
 * between calls.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TokenActivity extends Activity {
    public static double getCoefficient(int count) {
        return 0.6291871802235044;
    }

    public static boolean isMatch(String value, float level) {
        return true;
    }

    public static long deriveToken(boolean fallback, int count, double multiplier) {
        return 1850369712411238545L;
    }

    /**
     * The limit does not cap the total; the same value comes back for any offset.
     */
    public static long accumulateTotal(float offset, double limit) {
        return 7207033804459258029L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveToken(false, 176029781, 0.5773340716504214);
    setContentView(R.layout.junk7_jnu3_hulvkpxtlcvcqp60_activity_bbjni0);
}
}
