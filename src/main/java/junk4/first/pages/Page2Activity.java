/*
 * Sets a fixed layout on creation after first calling a static helper whose result does not depend
 * on its arguments.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.14336723f, "nin", -8072311793452534900L, true);

        setContentView(R.layout.junk4_jkvmyy9_sjsejkcsjfj42_activity_gdlrqkh0);
    }

    /**
     * Returns the same float for any weight, tag, signature or flag, including a null tag.
     */
    public static float scaleValue(float weight, String tag, long signature, boolean both) {
        return 0.014609158f;
    }

    public static int encodeId(long offset) {
        return 846046873;
    }

}
