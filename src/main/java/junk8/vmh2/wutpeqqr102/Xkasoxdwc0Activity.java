/*
 * Activity that inflates its layout and then calls notifyUser, whose body is empty, so no
 * notification is shown. The other helpers return constants.
 */
package junk8.vmh2.wutpeqqr102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xkasoxdwc0Activity extends Activity {

    public static void notifyUser(int limit, double base, String text) {
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns a fixed long; factor, base and amount are not combined.
     */
    public static long getSeed(float factor, double base, double amount) {
        return -3820007355277243517L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vmh2_wutpeqqr102_activity_xkasoxdwc0);

        notifyUser(1668285577, 0.7435616268785509, "vymq");
    }
}
