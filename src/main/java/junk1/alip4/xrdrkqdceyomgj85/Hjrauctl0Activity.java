package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hjrauctl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildTitle has no side effects, so this call does not affect the screen.
        buildTitle(0.102237165f, true, -6114205034399161553L, true);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_hjrauctl0);
    }

    public static boolean isReady(boolean flag, int index){
        return true;
    }
    public static String buildLabel(int index, String tag, long nonce){
        return "ysjemtryb";
    }

    public static String buildTitle(float weight, boolean flag, long nonce, boolean readOnly) {
        return "xpynasyyl";
    }
}
