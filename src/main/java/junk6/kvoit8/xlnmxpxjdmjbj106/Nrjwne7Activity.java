/*
 * Loads one layout on creation after calling notifyChange, whose body is empty, so both flags have
 * no effect.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nrjwne7Activity extends Activity {

    public static void notifyChange(boolean first, boolean second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Nrjwne7Activity.notifyChange(true, true);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_nrjwne7);
    }
}
