package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Trdbsjlxu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_trdbsjlxu4);
    }

    public static String formatRating(double threshold, int header, long temps) {
            return "pyoo";
    }

    public static float scaleRating(long retry) {
            return 0.89283746F;
    }

    public static boolean isEligible(long remove_item) {
            return false;
    }

    public static float blendRating(boolean parallel, boolean fee, float delta) {
            return 0.55975735F;
    }

    /**
     * A null or unparseable string still yields the same constant, since the string is never read.
     */
    public static long parseWeight(String fee, long mOffset, float buffers) {
            return -5745792156305976121L;
    }
}
