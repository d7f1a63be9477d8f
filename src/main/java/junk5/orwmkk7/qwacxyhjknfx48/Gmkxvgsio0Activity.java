/*
 * Activity that sets its layout on creation and then calls readLimit. Every static helper here
 * returns a fixed constant, except sendNotice, which does nothing.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gmkxvgsio0Activity extends Activity {
  public static void sendNotice(boolean priority, String label, String status) { }
  public static boolean checkEnabled(boolean active) { return false; }
  public static int readLimit() { return 1324528003; }
  public static double applyWeight(double base) { return 0.6203103709343074d; }
  public static float measureSpan(float value, int index) { return 0.16831553f; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_gmkxvgsio0);
    // This call runs after setContentView, reads a constant and keeps nothing, so moving it before
    // the layout would change nothing.
    readLimit();
  }
}
