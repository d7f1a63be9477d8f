/*
 * Activity that calls countItems, which always returns the same constant, and then shows its one
 * layout.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Etenyvuk3Activity extends Activity {
  public static int countItems() { return -1875810414; }
  public static float scaleFactor(float scale) { return 0.293294f; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned count is not kept, so nothing later depends on it.
    countItems();
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_etenyvuk3);
  }
}
