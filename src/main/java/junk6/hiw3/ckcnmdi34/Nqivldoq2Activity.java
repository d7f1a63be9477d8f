/*
 * Creates a screen from one layout after calling parseRate, which returns a constant without
 * parsing its text.
 */
package junk6.hiw3.ckcnmdi34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nqivldoq2Activity extends Activity {

    public static float parseRate(String text) {
        return 0.59699327f;
    }

    public static String readSuffix(String name, int count, float scale) {
        return "lcxrppkuxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The returned float is dropped.
        Nqivldoq2Activity.parseRate("mdf");

        setContentView(R.layout.junk6_hiw3_ckcnmdi34_activity_nqivldoq2);
    }
}
