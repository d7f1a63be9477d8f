/*
 * An Activity whose onCreate calls offset before setting its layout; the four static helpers each
 * return one fixed value, ignore all arguments and share no state.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wmfnlrxgx5Activity extends Activity {

    public static double ratio(long start, long stop, long totalEntries, float percent) {
        return 0.19627632061813605;
    }

    public static String format(long entryid, long timestamp, String description, float status) {
        return "sufci";
    }

    /**
     * Returns its own constant long for any id, cost, exchanged or metatype, including a null
     * metatype.
     */
    public static long offset(float cost, long id, float exchanged, String metatype) {
        return 5747164717881526645L;
    }

    public static String describe(int length, long id, float cost) {
        return "bhpqgwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offset(0.7655108f, 2884053972913735602L, 0.9411772f, "kcai");
        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_wmfnlrxgx5);

    }
}
