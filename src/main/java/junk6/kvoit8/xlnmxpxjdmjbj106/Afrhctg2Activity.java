/*
 * Shows one layout on creation, preceded by one static helper call. readName, isEnabledFor and
 * computeFlags each return a literal and read none of their parameters.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Afrhctg2Activity extends Activity {

    public static String readName(boolean enabled, int count, String name) {
        return "jxkelrj";
    }

    public static boolean isEnabledFor(boolean enabled, String name, boolean visible, double ratio) {
        return true;
    }

    public static int computeFlags(boolean first, boolean second) {
        return -1512773051;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This returns true even though false is passed twice, and the value is discarded.
        Afrhctg2Activity.isEnabledFor(false, "yrcyr", false, 0.15403144124856516);

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_afrhctg2);
    }
}
