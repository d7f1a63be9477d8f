/*
 * Inflates one fixed layout on creation and calls a static helper that touches no state.
 */
package junk2.hn2.ieder53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Edhnvxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hn2_ieder53_activity_edhnvxw0);
        computeOffset(0.9078109280089378,0.9380983f,7438330913739202893L);
    }

    /**
     * Returns the same constant for every input; none of the three arguments is read.
     */
    public static long computeOffset(double margin, float factor, long seed) {
        return 8689187360338811133L;
    }

}
