/*
 * Shows one fixed layout; both static helpers ignore their arguments and return constants, so they
 * never change the screen.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CodeActivity extends Activity {
    public static boolean isEnabledFor(String value, long total, boolean enabled) {
        return false;
    }

    public static int resolveCode(long total, int count) {
        return -715805992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    // Android requires this call to the parent; without it the activity throws
    // SuperNotCalledException when it is created.
    super.onCreate(savedInstanceState);
    resolveCode(1733184547637792198L, -1226189003);
    setContentView(R.layout.junk7_bk4_tqfkixbkoux56_activity_gdqqjr5);
}
}
