/*
 * Android activity that passes a float and a string to logNote, whose body is empty, and then
 * inflates its layout.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Eljcin0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logNote(0.74667495F, "aipg");
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_eljcin0);
    }

    public static void logNote(float threshold, String limit) {
    }
}
