/*
 * Inflates its layout, then calls thresholdValue and ignores the constant it returns.
 */
package junk2.wcv9.kaadrvrnbv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Eewmrruo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wcv9_kaadrvrnbv4_activity_eewmrruo1);
        thresholdValue();
    }

    /**
     * Takes no input and returns the same double, so repeated calls cannot differ.
     */
    public static double thresholdValue() {
        return 0.7093629487170484;
    }
}
