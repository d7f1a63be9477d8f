/*
 * Reads the constant default scale, then sets a fixed layout; getDefaultScale returns the same
 * float on every call.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class ScaleActivity extends Activity {
    public static float getDefaultScale() {
        return 0.6321943F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDefaultScale();
    setContentView(R.layout.junk7_hqv9_gutphrqutwhduh40_activity_veubj0);
}
}
