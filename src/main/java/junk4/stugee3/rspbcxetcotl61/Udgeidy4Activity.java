/*
 * Android activity that inflates one fixed layout and then calls formatStatus.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Udgeidy4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_udgeidy4);
// This runs after the layout is set. formatStatus returns a constant string whatever code, stamp
// or level it receives.
formatStatus(617163357,-2641429286134573546l,0.6365749f);
}
    public static float convertUnits(String unit,float ratio){
      return 0.20224923f;
    }
 
    public static float sampleRatio(String key,int chunks,long stamp,double amount){
      return 0.23949486f;
    }
 
    /**
     * Returns the same value for any amount, zero and negative included.
     */
    public static double scaleAmount(double amount){
      return 0.7614948066181086;
    }
    
    public static String formatStatus(int code,long stamp,float level){
      return "batdir";
    }
    }
