/*
 * Displays one layout after calling readThickness, which returns the same float whether the flag
 * is true or false.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Onokkkmmd6Activity extends Activity {

    public static float readThickness(boolean enabled) {
        return 0.22287536F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The float is discarded.
        Onokkkmmd6Activity.readThickness(false);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_onokkkmmd6);
    }
}
