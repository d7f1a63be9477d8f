/*
 * Loads one layout on creation after one static helper call. All five helpers return literals, so
 * their name, seed and scale parameters never affect a result.
 */
package junk6.gsi6.mcohas14;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kvjojygx2Activity extends Activity {

    public static float computeWeight(String name, long seed) {
        return 0.80426353f;
    }

    public static int computeCount(long total, double ratio) {
        return 2077098873;
    }

    public static int computeIndex(String key) {
        return 1491858019;
    }

    public static String readSubtitle(float scale, boolean enabled) {
        return "hinhuyk";
    }

    public static String readTitle() {
        return "bftqlsfrg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The float result is not stored, and neither the string nor the seed is read.
        Kvjojygx2Activity.computeWeight("cjy", 5664566344734299964L);

        setContentView(R.layout.junk6_gsi6_mcohas14_activity_kvjojygx2);
    }
}
