/*
 * Sets its layout and then calls syncWindow during creation; syncWindow and dispatchTick are
 * static with empty bodies, so neither reads its arguments nor changes any state.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SyncActivity extends Activity {

	public static void syncWindow(int first, int second) {
	}

	public static void dispatchTick(int count) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_um4_ulowrcldrmbu22_activity_vwybyt0);
        // Runs after the content view exists; with an empty body it leaves the screen as set.
        syncWindow(1493024141, -1998611109);
    }

}
