package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout after one helper call.
 */
public class Oulaop4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildSummary returns a fixed string whatever arguments it gets, and the string is not
        // used.
        buildSummary(275104465, 0.2473654388411063, "ivh", 7016745990802101094L);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_oulaop4);
    }

    public static String buildSummary(int index, double ratio, String label, long nonce){
        return "phknvdaxw";
    }
}
