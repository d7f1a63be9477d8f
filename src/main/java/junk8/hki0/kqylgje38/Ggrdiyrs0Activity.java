/*
 * Activity that calls computeDeadline with fixed arguments before setting its layout. That method
 * returns the same long whatever seed, context and count it receives.
 */
package junk8.hki0.kqylgje38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ggrdiyrs0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline(-5532511164336350148L, 0.053752422f, 1949574283);
		setContentView(R.layout.junk8_hki0_kqylgje38_activity_ggrdiyrs0);
	}

	public static long computeDeadline(long seed, float context, int count) {
		return 3719645609986368905L;
	}

}
