/*
 * Inflates one layout after calling flushCache, which has an empty body; packLength and
 * matchesPattern return constants, so matchesPattern reports true for any text and pattern, null
 * included.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kkrnlj0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushCache();
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_kkrnlj0);
    }

    public static void flushCache() {
    }


    public static long packLength(double factor, int count, long value) {
        return 9106998532846166109L;
    }


    public static boolean matchesPattern(String text, boolean enabled, String pattern, boolean strict) {
        return true;
    }


}
