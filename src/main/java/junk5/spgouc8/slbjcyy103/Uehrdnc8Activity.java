/*
 * Activity that calls clearCache, which has an empty body, before setting its layout.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uehrdnc8Activity extends Activity {
  /**
   * Always false, so nothing is ever reported as pending.
   */
  public static boolean isPending() { return false; }
  public static void clearCache() { }
  public static int rankScore(float factor) { return 1143434203; }
  /**
   * The match count is fixed whatever the label, delta or stamp.
   */
  public static int countMatches(String label, double delta, String stamp) { return 728143076; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearCache();
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_uehrdnc8);
  }
}
