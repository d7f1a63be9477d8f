/*
 * Activity that calls isConnected and then shows its layout. The connectivity answer is fixed and
 * nothing acts on it.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ekbxiec5Activity extends Activity {
  public static void updateBounds(long left, double top, double right, int level) { }
  public static boolean isAllowed(float limit, double factor, int trim) { return false; }
  /**
   * Always false, and no network state is read.
   */
  public static boolean isConnected() { return false; }
  /**
   * Always true for any scale and offset.
   */
  public static boolean shouldRetry(float scale, int offset) { return true; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isConnected();
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_ekbxiec5);
  }
}
