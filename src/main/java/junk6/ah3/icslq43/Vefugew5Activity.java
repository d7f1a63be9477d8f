/*
 * Android activity that calls the empty clearTimeout before inflating its layout, so onCreate has
 * no effect beyond showing the view.
 */
package junk6.ah3.icslq43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vefugew5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearTimeout(7667339820613973851L);
        setContentView(R.layout.junk6_ah3_icslq43_activity_vefugew5);
    }

    public static void clearTimeout(long data) {
    }

    /**
     * Allows any params, null included.
     */
    public static boolean isAllowed(String params) {
        return true;
    }
}
