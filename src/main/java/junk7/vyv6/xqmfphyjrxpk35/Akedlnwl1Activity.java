package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Akedlnwl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameWeight("iufte", 1029318192);
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_akedlnwl1);
    }

    /**
     * Accepts any input: returns true even for a null connection.
     */
    public static boolean isValidName(double max_deviation, long update, String connection) {
            return true;
    }

    public static float nameWeight(String result, int remove_count) {
            return 0.75485796F;
    }
}
