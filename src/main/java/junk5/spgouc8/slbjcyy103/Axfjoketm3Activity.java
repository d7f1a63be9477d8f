/*
 * Activity that derives a token from fixed arguments before showing its layout. Each static helper
 * returns a constant and none reads its parameters, so no result varies with input.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Axfjoketm3Activity extends Activity {
  /**
   * Returns false even when first and second are equal and score is high.
   */
  public static boolean checkMatch(String first, String second, double score) { return false; }
  public static String composeTag(long base, long extra, int mode, String salt) { return "fcot"; }
  public static float fitRatio(float low, double high) { return 0.7706275f; }
  public static long accumulate(double decay, long start, int step) { return 3450473304173709950L; }
  /**
   * Seed, offset, rate and delta do not enter the result, so the token is the same long for every
   * input.
   */
  public static long deriveToken(long seed, int offset, double rate, double delta) { return 7667262445376402450L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveToken(-8453502034198649237L, 782705482, 0.8760057359185797d, 0.05093833944008774d);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_axfjoketm3);
  }
}
