/*
 * Activity that shows one layout on creation. Its static helpers ignore their arguments and either
 * return fixed constants or do nothing.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ejuru1Activity extends Activity {
  public static float readOffset() { return 0.47010487f; }
  public static void logEvent(String name) { }
  public static double scaleValue(int idx, float value, float factor) { return 0.9517904770822962d; }
  public static double computeRatio() { return 0.1120718516678062d; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // logEvent has an empty body, so this call changes no state before the layout is set.
    logEvent("mhxbke");
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_ejuru1);
  }
}
