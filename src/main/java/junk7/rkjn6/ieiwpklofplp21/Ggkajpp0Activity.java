package junk7.rkjn6.ieiwpklofplp21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ggkajpp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the int it returns is not stored.
        computeBucket(8026962715813961248L, 0.38098970574852453);
        setContentView(R.layout.junk7_rkjn6_ieiwpklofplp21_activity_ggkajpp0);
    }

    public static long readTimestamp() {
            return -945333776968734296L;
    }

    public static int computeBucket(long entries, double sign) {
            return 1900822276;
    }
}
