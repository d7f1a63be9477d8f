/*
 * Shows one layout after calling startTimer, whose body is empty, so no timer starts and the
 * negative delay has no effect.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wlqgm0Activity extends Activity {

    public static void startTimer(int delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Wlqgm0Activity.startTimer(-1814139123);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_wlqgm0);
    }
}
