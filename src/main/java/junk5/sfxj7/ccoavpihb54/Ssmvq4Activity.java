/*
 * Activity that computes weighRatio on fixed inputs before showing its layout. Every helper
 * returns a constant and reads none of its parameters.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ssmvq4Activity extends Activity {
  public static float blendLevel(int width, int height, int depth) { return 0.246885f; }
  /**
   * Offset, flip, repeat and salt have no effect, so every combination gives the same seed.
   */
  public static int mixSeed(int offset, boolean flip, int repeat, long salt) { return 1934859413; }
  public static float readScale(String fallback) { return 0.88487464f; }
  public static double weighRatio(float base, String note) { return 0.5818417999241571d; }
  /**
   * Returns one bucket for any start, weight or span.
   */
  public static int pickBucket(long start, float weight, int span) { return 1598870100; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighRatio(0.53111863f, "ohjektpvrj");
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_ssmvq4);
  }
}
