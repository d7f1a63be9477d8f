/*
 * Shows one screen from a fixed layout, then passes a number to a helper whose body is empty, so
 * nothing is stored or changed.
 */
package junk4.nccw0.tgjxsuinxmav17;

import com.chicken.smallgifts.R;

public class Fvocqj2Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nccw0_tgjxsuinxmav17_activity_fvocqj2);
        applyOffset(0.5061542f);
    }

    public static void applyOffset(float f) {
    }

}
