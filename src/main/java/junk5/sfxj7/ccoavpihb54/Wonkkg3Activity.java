/*
 * Activity that calls nextCounter and then shows its layout.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wonkkg3Activity extends Activity {
  public static boolean isSettled(double ratio) { return false; }
  /**
   * No counter is kept, so every call returns the same value rather than a sequence.
   */
  public static int nextCounter() { return 1929704094; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextCounter();
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_wonkkg3);
  }
}
