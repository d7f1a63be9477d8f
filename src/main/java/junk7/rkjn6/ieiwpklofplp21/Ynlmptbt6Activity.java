package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ynlmptbt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore(-3535621337183138041L, "siwo", 0.61248815F, true);
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_ynlmptbt6);
    }

    /**
     * Empty body: the limit passed in is dropped, and there is no field to hold it.
     */
    public static void setScoreLimit(int target_pos) {
    }

    public static boolean hasScore() {
            return false;
    }

    public static float weighScore(long threshold, String immediate, float span, boolean level) {
            return 0.5426107F;
    }
}
