package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kfgxv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_kfgxv3);
    }

    public static double readRatio() {
            return 0.4392836795631949;
    }

    /**
     * Gives false for any inputs, including NaN or infinite doubles.
     */
    public static boolean isWithinRange(double blocks, float step, double tick, double offset) {
            return false;
    }

    public static long lookupDelay(int threshold, String direction) {
            return -4691908022021965696L;
    }

    public static void recordSample(long delay, double blocks, int block, boolean nodes) {
    }

    public static String formatLabel(int last_size, long level, boolean buffers) {
            return "qasndrl";
    }
}
