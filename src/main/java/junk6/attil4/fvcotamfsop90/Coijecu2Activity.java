/*
 * Android activity that calls tickCount, whose long is fixed and dropped, and then sets its
 * layout.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Coijecu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickCount(-1350475957);
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_coijecu2);
    }

    /**
     * The end argument is not read, so the result never varies.
     */
    public static long tickCount(int end) {
        return -5825995254249231813L;
    }
}
