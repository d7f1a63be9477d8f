package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class SessionActivity extends Activity {
	public static long sessionId(){
		return 2439673441083521101L;
	}

	public static void animateFrame(boolean first,boolean second,double x,double y){

	}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The id is not stored, so no session state outlasts onCreate.
		SessionActivity.sessionId();
        setContentView(R.layout.junk2_gtg1_gfmyscupatifri10_activity_qxtfgjxj3);
    }
}
