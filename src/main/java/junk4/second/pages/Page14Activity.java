/*
 * Calls notifyUser with fixed arguments before setting the layout; notifyUser's body is empty, so
 * that call shows nothing to the user.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page14Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUser("gqcfvwwbsh", true, -562574392, 0.32157916778362905);

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_xckddnwjc1);
    }

    public static void notifyUser(String mode, boolean force, int count, double rate) {
    }

    /**
     * Always reports false, with no state behind the answer.
     */
    public static boolean isPending() {
        return false;
    }

    public static long lastUpdate() {
        return -579277963067677025L;
    }

}
