/*
 * onCreate calls loadScale with fixed arguments, drops its float, then sets the content view. Each
 * helper either returns a literal or does nothing, independent of its parameters.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vyfhyeang4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadScale("ynxqpjn", true);

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_vyfhyeang4);
    }

    public static float loadScale(String offset, boolean computeStamp) {
        return 0.6017598F; 
    }

    public static void adjustLayout(boolean sum, float applyFade, boolean public_class) {
        
    }

    public static long getTimeout() {
        return 7011736164337305130L; 
    }

    /**
     * Returns true for any combination of arguments, null strings included, since none of them is
     * read.
     */
    public static boolean checkMatch(String loadScale, double token, int hashCode, String md5Hex) {
        return true; 
    }
}
