/*
 * Activity that samples an index from fixed inputs before showing its layout. Its helpers return
 * constants, and similarity does not compare its strings.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hifutab5Activity extends Activity {
  /**
   * The index is negative and does not depend on base or delta.
   */
  public static int sampleIndex(long base, float delta) { return -780121415; }
  /**
   * Two equal strings get the same score as two different ones.
   */
  public static float similarity(String a, String b) { return 0.7215615f; }
  public static String defaultName() { return "dchvunp"; }
  public static float baseWeight() { return 0.9715792f; }
  public static long offsetStamp(long size, int loops, float drag) { return 5846047832982525224L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sampleIndex(1593078394772680511L, 0.26235962f);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_hifutab5);
  }
}
