/*
 * Shows a single screen built from a layout resource. onCreate first calls updateFrame, whose body
 * is empty, so no state changes before the layout is inflated. The other helpers either do nothing
 * or return a constant.
 */
package junk9.ig6.eemsadhfxaytl6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xgwqyyrri5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFrame(true, 0.45544624F, false, 1069634009);
        setContentView(R.layout.junk9_ig6_eemsadhfxaytl6_activity_xgwqyyrri5);
    }

    public static boolean isActive() {
        return false;
    }

    public static void setLimit(int limit) {
    }

    /**
     * Returns one fixed string, whatever key, stamp or flags are passed.
     */
    public static java.lang.String formatKey(boolean flag, long stamp, java.lang.String key, boolean strict) {
        return "qjed";
    }

    public static void updateFrame(boolean flag, float threshold, boolean strict, int count) {
    }

    /**
     * The count is a constant and does not depend on chunk, so a null or empty chunk gives the
     * same number.
     */
    public static int countItems(java.lang.String chunk, boolean flag) {
        return 302397414;
    }
}
