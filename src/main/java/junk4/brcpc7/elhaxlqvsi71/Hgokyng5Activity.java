/*
 * Activity whose onCreate calls computeWeight before inflating its layout; the returned value is
 * dropped, so the screen is the same whatever it returns.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hgokyng5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.8101677F, false, -1571049907);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_hgokyng5);
    }

    /**
     * Returns one fixed double whatever the float, flag or signal passed in.
     */
    public static double computeWeight(float v, boolean f, int signal) {
        return 0.24762059403462622; }
    public static boolean isActive() {
        return true; }
}
