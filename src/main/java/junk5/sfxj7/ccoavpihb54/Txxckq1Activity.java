/*
 * Activity that sets its layout and then hashes a fixed label. The hash is the same for any label
 * and is not kept.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Txxckq1Activity extends Activity {
  public static void notifyUser(boolean multi, boolean flag, String stamp, int result) { }
  /**
   * A null or empty label hashes to the same int, because the string is not read.
   */
  public static int hashName(String label) { return 213832219; }
  public static void flushBuffer(long amount, boolean ready, boolean flip, long index) { }
  /**
   * Returns the same slot for every key, min and max.
   */
  public static int chooseSlot(long key, int min, int max) { return 1272589510; }
  public static void applyBias(float weight) { }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_txxckq1);
    hashName("xetdthl");
  }
}
