/*
 * Android activity that only inflates its layout; onCreate does not call versionCode, which
 * returns a fixed long for any id and limit.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jgeinx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_jgeinx6);
    }

    public static long versionCode(String id, int limit) {
        return 3966649265711586839L;
    }
}
