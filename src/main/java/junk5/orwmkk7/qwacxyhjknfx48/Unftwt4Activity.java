/*
 * Activity that shows its layout and then passes a fixed string to parseStamp. Each static helper
 * returns a constant without reading its parameters.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Unftwt4Activity extends Activity {
  public static double sumWeights(String batch, String tag) { return 0.6234606024139248d; }
  /**
   * No parsing takes place: any value, including null or empty, yields the same long.
   */
  public static long parseStamp(String value) { return 9139058878099778895L; }
  public static long clampValue(long value, int max) { return -6131580602817412108L; }
  /**
   * Produces the same key for any pair of longs and any reason.
   */
  public static String buildKey(long first, long second, String reason) { return "ustojy"; }
  public static long estimateTotal(float delta, String context, boolean risky, String result) { return 3322471511179311176L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_unftwt4);
    parseStamp("uivxgcwb");
  }
}
