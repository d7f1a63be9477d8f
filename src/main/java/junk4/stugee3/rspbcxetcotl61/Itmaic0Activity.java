/*
 * Android activity that calls measureSpacing, which returns a fixed double, and then inflates its
 * single layout. Nothing is kept between the two steps.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Itmaic0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
measureSpacing();
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_itmaic0);
}
    public static double measureSpacing(){
      return 0.8890012638801907;
    }
    }
