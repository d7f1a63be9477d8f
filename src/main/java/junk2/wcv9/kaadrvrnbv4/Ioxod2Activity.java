/*
 * Calls prepare, whose body is empty, then inflates its layout; the other helpers return literals
 * without reading their arguments.
 */
package junk2.wcv9.kaadrvrnbv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ioxod2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_wcv9_kaadrvrnbv4_activity_ioxod2);
    }

    public static String nameForIndex(int index) {
        return "fpjrdpjbrs";
    }

    /**
     * The value is negative, so a caller comparing a count against it finds every non-negative
     * count above it.
     */
    public static int maxLimit() {
        return -159924712;
    }

    public static void prepare() {
    }

    /**
     * A null query or prefix does not throw, because neither is dereferenced.
     */
    public static int countMatches(boolean active, String query, float score, String prefix) {
        return 1896284035;
    }
}
