/*
 * Activity that sets its layout first and only then calls applyOffset, discarding its result;
 * getOpacity and applyOffset each return a fixed float.
 */
package junk4.brcpc7.elhaxlqvsi71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kwxogjc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_brcpc7_elhaxlqvsi71_activity_kwxogjc0);
        applyOffset(0.6633917F, false);
    }

    public static float getOpacity() {
        return 0.59961987F; }
    /**
     * The offset returned does not depend on v or f; for example applyOffset(0.6633917F, false)
     * from onCreate yields the same float as any other call.
     */
    public static float applyOffset(float v, boolean f) {
        return 0.050201952F; }
}
