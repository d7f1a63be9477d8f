/*
 * Cdjmms3Activity calls computeSteps and then sets its layout. Every static here returns a
 * constant, so computeChecksum gives the same long for any text, including an empty or null one.
 */
package junk5.eqku5.armptbuowwhtu8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Cdjmms3Activity extends Activity {
    public static long getBaseTime() {
        return -4434592947776315489L;
    }

    public static long computeChecksum(String text) {
        return 6941531015341772570L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSteps(0.7903645549265877);
        this.setContentView(R.layout.junk5_eqku5_armptbuowwhtu8_activity_cdjmms3);
    }

    public static int computeSteps(double amount) {
        return -1504318696;
    }
}
