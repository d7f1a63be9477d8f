package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class PageLimitActivity extends Activity {
	public static int pageLimit(){
		return 1655688710;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Runs ahead of setContentView, but it touches no view or state, so swapping the order
		// changes nothing.
		PageLimitActivity.pageLimit();
        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_luvpwxfxo3);
    }
}
