package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class RefreshActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        setContentView(R.layout.junk0_xli7_ytdah41_activity_ywlgfnf3);
        
        // Runs after setContentView; currently does nothing since refreshView is empty.
        refreshView();
    }

	
	public static void refreshView() {
        
    }

}
