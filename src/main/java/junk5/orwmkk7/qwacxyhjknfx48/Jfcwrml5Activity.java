/*
 * Activity that sets its layout and then checks a fixed code with isValid, without keeping the
 * answer.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jfcwrml5Activity extends Activity {
  public static int computeRank(float score) { return 212157389; }
  /**
   * Returns the same string whatever rank, offset, scale or fallback it is given.
   */
  public static String formatTitle(int rank, long offset, double scale, String fallback) { return "ihjjxwin"; }
  public static boolean isReady() { return false; }
  /**
   * Returns false for every code, so no code counts as valid here.
   */
  public static boolean isValid(int code) { return false; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_jfcwrml5);
    isValid(-1639338195);
  }
}
