/*
 * Android activity that sets its layout and then calls reviewScore, discarding its fixed int,
 * which depends on neither argument.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vfyxpw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_vfyxpw5);
        reviewScore(0.10310525F, false);
    }

    public static int reviewScore(float threshold, boolean limit) {
        return 1199089931;
    }
}
