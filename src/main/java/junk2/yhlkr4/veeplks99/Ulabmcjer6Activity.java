/*
 * Inflates one layout on creation. Each static helper returns a fixed number or string without
 * reading its argument, except logEvent, which does nothing.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Ulabmcjer6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("oiraumye");
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_ulabmcjer6);
    }

    /**
     * Gives the same long for any label, including null, because lbl is never read.
     */
    public static long parseStamp(String lbl) {
        return 1155070007013649834L;
    }
    public static String labelText() {
        return "erxhwjqqeh";
    }
    public static int pickCount(boolean f) {
        return 711400450;
    }
    public static double toRatio(float g) {
        return 0.05696684638059735;
    }
    public static void logEvent(String evt) {
    }
}
