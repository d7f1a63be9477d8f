/*
 * Shows one layout after calling decorateText and discarding its string result; both static
 * methods return fixed values and never read their arguments.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jfydot3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorateText("qsinkwiogr", true);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_jfydot3);
    }

    public static long offsetTime(long value, boolean enabled, float weight) {
        return 7638738399472095384L;
    }


    /**
     * Neither argument is read.
     */
    public static String decorateText(String text, boolean enabled) {
        return "dkwntprkog";
    }


}
