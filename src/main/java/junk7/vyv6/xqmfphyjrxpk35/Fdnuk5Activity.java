package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fdnuk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_fdnuk5);
        avatarIndex("quqxawlxk");
    }

    public static double avatarRatio(int thread, long item_size) {
            return 0.6906538884433323;
    }

    public static long avatarSeed(boolean index_a, double rate, int target) {
            return 9221356993278939865L;
    }

    public static float avatarScale(long head, double failed) {
            return 0.34015745F;
    }

    /**
     * Returns a fixed negative int; pos is never read.
     */
    public static int avatarIndex(String pos) {
            return -1186582062;
    }
}
