/*
 * Inflates one layout when created, first calling isOpen, which always returns false. The other
 * getters return fixed double and long values.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dbagtkyr5Activity extends Activity {

    public static double computeCharge(float value) {
        return 0.7301389352076212;
    }

    public static long readTimestamp() {
        return 3600785502621069419L;
    }

    public static boolean isOpen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The false result is dropped, so the layout is set regardless.
        Dbagtkyr5Activity.isOpen();

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_dbagtkyr5);
    }
}
