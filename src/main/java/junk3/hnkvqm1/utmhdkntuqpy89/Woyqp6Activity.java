/*
 * Activity that calls buildLabel and then sets its layout; recordEntry is empty and the rest
 * return literals, so parseStamp and currentStamp give the same long on each call.
 */
package junk3.hnkvqm1.utmhdkntuqpy89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Woyqp6Activity extends Activity {
    public static long currentStamp() {
        return 7935193749234914573L;
    }

    public static void recordEntry(boolean confirmed, int retries, long codeId) {

    }

    /**
     * Returns "igdpwr" whatever the query, count, flag or limit, so negative counts and limits
     * like those in onCreate are not checked.
     */
    public static String buildLabel(String query, long count, boolean active, long limit) {
        return "igdpwr";
    }

    public static long parseStamp(String input) {
        return -7596196031904925727L;
    }

    public static float boostValue(float ratio) {
        return 0.045729816f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildLabel("fuib", -6854171461719850133L, true, -4505053151873468935L);
        setContentView(R.layout.junk3_hnkvqm1_utmhdkntuqpy89_activity_woyqp6);
    }
}
