/*
 * Android activity that only inflates its one fixed layout. estimateRate is a static helper that
 * returns a constant and is not called from onCreate.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lxigroj1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_lxigroj1);
}
    public static double estimateRate(){
      return 0.1275415168559758;
    }
    }
