/*
 * Activity that calls mixSeeds before setting its layout. Each static helper either has an empty
 * body or returns a constant, so no state flows between them or into the view.
 */
package junk9.bq6.axfmnpjdjbo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gxwwpjedl0Activity extends Activity {

    /**
     * Does not combine seedA and seedB; the same long comes back for any flag and limit.
     */
    public static long mixSeeds(long seedA, long seedB, boolean flag, int limit) {
        return -1435045192649176514L;
    }

    public static int getCode() {
        return -1314095833;
    }

    public static String getPrefix(String text, boolean flag) {
        return "txjnj";
    }

    /**
     * The body is empty; nothing is tracked.
     */
    public static void trackUsage(int value, double base, int limit, double amount) {
    }

    /**
     * The body is empty; nothing is saved.
     */
    public static void saveRecord(int value, int limit, double base, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(2701281162591395365L, 7899860836894056487L, false, 2010634312);
        setContentView(R.layout.junk9_bq6_axfmnpjdjbo46_activity_gxwwpjedl0);
    }
}
