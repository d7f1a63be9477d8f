/*
 * Activity that calls findOffset with fixed arguments before setting its layout. All helpers
 * return constant values whatever their inputs, so the outcome of onCreate depends only on the
 * layout.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uurcus8Activity extends Activity {
  public static String describeState(boolean solid, int light, float mass) { return "hssoaofhfa"; }
  /**
   * Neither reverse, hint nor step alters the result, and a null value returns the same int
   * because the string is not read.
   */
  public static int findOffset(String value, boolean reverse, int hint, int step) { return -1970931516; }
  public static double computeDecay(double base, boolean fast, long median, boolean even) { return 0.06413487633301962d; }
  public static double calcFraction(double weight, String note) { return 0.5240901357148119d; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findOffset("tkmjdgivj", true, 839504870, 400834078);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_uurcus8);
  }
}
