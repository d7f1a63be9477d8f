package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class CaptionActivity extends Activity {
	public static float startScale() {
		return 0.79972434f;
	}

	public static double endScale() {
		return 0.6050325663422129;
	}

	public static long timeoutMillis() {
		return 6439491839692854683L;
	}

	/**
	 * None of text, level, count or factor reach the result, so a null text still yields the same
	 * string.
	 */
	public static String buildCaption(String text, float level, int count, double factor) {
		return "rbnen";
	}

	public static float blendWeight(int first, int second) {
		return 0.14991182f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dlbgg3_qtekttywhuyt16_activity_faaaautc4);

		// The caption is not set on any view, so the screen does not change.
		CaptionActivity.buildCaption("xjj", 0.8094956f, 286423269, 0.17851876875392036);
    }
}
