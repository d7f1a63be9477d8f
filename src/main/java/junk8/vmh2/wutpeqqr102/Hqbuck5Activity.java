/*
 * Activity that calls isFull and then inflates its layout. The helpers return constants, so isFull
 * gives false for every offset and isOpen always gives true.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hqbuck5Activity extends Activity {

    /**
     * The count is fixed; none of the four arguments is read, so a null text is accepted.
     */
    public static int getCount(float factor, int value, String text, double base) {
        return 20350065;
    }

    public static boolean isFull(long offset) {
        return false;
    }

    public static boolean isOpen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFull(2192541701410008882L);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_hqbuck5);
    }
}
