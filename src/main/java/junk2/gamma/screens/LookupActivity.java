package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class LookupActivity extends Activity {
	public static int lookupCode(String text, double first, double second){
		return 1215544911;
	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_ffxrrlccq0);

		// The result is not kept, and a different string would return the same code.
		LookupActivity.lookupCode("uneogyqo", 0.44491377992586634, 0.7254953152758101);
    }
}
