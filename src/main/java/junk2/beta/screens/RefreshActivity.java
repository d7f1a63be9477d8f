package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RefreshActivity extends Activity {
	/**
	 * Count is ignored, so negative values have no effect.
	 */
	public static void refreshView(int count) {

	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Runs before any view exists, which is fine because nothing here needs a view.
		RefreshActivity.refreshView(-1766034216);
        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_fmagmv2);
    }
}
