/*
 * Inflates its layout on creation, then calls a static check whose answer depends on nothing
 * passed in.
 */
package junk2.hn2.ieder53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ixfds4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hn2_ieder53_activity_ixfds4);
        isReady(0.79319644f,1443324345711477346L);
    }

    /**
     * Yields false for every radius and nonce.
     */
    public static boolean isReady(float radius, long nonce) {
        return false;
    }

    /**
     * Returns a fixed string without reading any of its four arguments.
     */
    public static String formatLabel(int id, String suffix, String text, float divisor) {
        return "qvvibapl";
    }

}
