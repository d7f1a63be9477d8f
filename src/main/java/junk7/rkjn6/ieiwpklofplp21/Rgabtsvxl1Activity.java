package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rgabtsvxl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeTitle("pbrvsl");
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_rgabtsvxl1);
    }

    /**
     * Returns a fixed string and never reads its argument, so null is accepted.
     */
    public static String normalizeTitle(String levels) {
            return "lsvf";
    }
}
