/*
 * Calls buildLabel with literals before inflating the layout and drops the returned string.
 * normalize returns the same small double for any value, so it does not scale input; weighValue
 * likewise ignores its three arguments.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bcaoxmfg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(0.5358894F, "amkfqjbibf");

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_bcaoxmfg2);
    }

    public static String buildLabel(float map, String notesSecond) {
        return "wff"; 
    }

    public static double normalize(double value) {
        return 0.009997854494516623; 
    }

    public static double weighValue(float powLengthInteger, int dayInteger, String msgSecond) {
        return 0.8900579183713402; 
    }
}
