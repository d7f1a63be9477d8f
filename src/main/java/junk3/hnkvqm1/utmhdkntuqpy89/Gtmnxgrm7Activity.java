/*
 * Activity that sets its layout and then calls logEvent; levelCount and formatTitle return
 * literals, and logEvent has an empty body, so nothing is recorded.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gtmnxgrm7Activity extends Activity {
    public static int levelCount() {
        return 510591473;
    }

    /**
     * No statement runs here, so the counts and type passed in are neither stored nor checked.
     */
    public static void logEvent(long count, double delta, String type, long samples) {

    }

    public static String formatTitle(String prefix, boolean enabled, String suffix, long groupId) {
        return "rjyofnx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_gtmnxgrm7);
        logEvent(6591654206009990145L, 0.28043402434228437, "mrv", -3545341936471463152L);
    }
}
