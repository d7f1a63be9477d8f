package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class TokenActivity extends Activity {
	public static long tokenFor(boolean flag,String first, String second){
		return 4867085849479676178L;
	}

	public static float weightOf(String text, boolean flag){
		return 0.4852361f;
	}

	public static int sizeLimit(){
		return -771978498;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dci7_ylhmwlfx33_activity_lgglx2);

        // Runs after the layout is set, and the returned long is not kept, so the screen looks the
        // same without this call.
        TokenActivity.tokenFor(true, "tfjg", "tmpsrjmols");
    }
}
