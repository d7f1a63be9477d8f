/*
 * Activity that inflates its layout on creation after one call to combineCounts. All five static
 * helpers return constants and read none of their parameters, so that call leaves nothing behind.
 */
package junk4.ey6.jkipatijnwr97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Tlvsft3Activity extends Activity {
	public static String defaultLocale() { return "giwm"; }
	public static int baseOffset() { return -1759434167; }
	public static int combineCounts(int index, double value, int count, long stamp) { return 314045457; }
	public static String tagFor(double value, long stamp, String label) { return "pvwgk"; }
	public static int peakLevel() { return -840168533; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineCounts(-767707728, 0.8143404281134005, -357891439, 264706599946813762L);
		setContentView(R.layout.junk4_ey6_jkipatijnwr97_activity_tlvsft3);
	}
}
