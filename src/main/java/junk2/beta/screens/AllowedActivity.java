package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class AllowedActivity extends Activity {
	public static String nameFor(double factor){
		return "pgfuiwq";
	}

	public static void applyStyle(String first, String second, float level){

	}

	/**
	 * Count and factor are ignored, so a zero or negative count is allowed as well.
	 */
	public static boolean isAllowed(int count,double factor){
		return true;
	}

	public static void adjustBounds(double first,double second,float level){

	}


	public static String titleText(){
		return "yorfncjj";
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The true result is not branched on, so the layout is set whatever the arguments are.
		AllowedActivity.isAllowed(1637912210, 0.8372468831782176);
        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_csfgex6);
    }
}
