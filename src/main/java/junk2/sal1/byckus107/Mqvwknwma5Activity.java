/*
 * Passes fixed literals to dispatch before inflating its layout; dispatch and logEvent have empty
 * bodies and scaleBy returns a constant, so no data flows between them.
 */
package junk2.sal1.byckus107;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mqvwknwma5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dispatch's body is empty, so these id, label, factor and time values go nowhere.
        dispatch(-7673221413712352714L, "yvrldnkv", 0.8761002f, 8556908440707356118L);
        setContentView(R.layout.junk2_sal1_byckus107_activity_mqvwknwma5);
    }

    public static void logEvent(int code, String message) {
    }

    /**
     * A zero modulus cannot fault here, since neither value nor modulus is used.
     */
    public static float scaleBy(double value, long modulus) {
        return 0.9839061f;
    }

    public static void dispatch(long id, String label, float factor, long time) {
    }
}
