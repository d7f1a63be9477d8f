/*
 * Android activity that shows one fixed layout, with onCreate calling codeFor first. Each static
 * helper here stands apart from the others and returns a constant.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ympoanhq2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
codeFor(false);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_ympoanhq2);
}
    public static String labelFor(int index){
      return "vyvcypy";
    }
 
    public static double computeRatio(long value){
      return 0.4128053425443521;
    }
 
    public static boolean isPending(){
      return false;
    }
 
    public static String describeSource(){
      return "myvlorsdfi";
    }
    
    /**
     * Gives the same int for both values of flag.
     */
    public static int codeFor(boolean flag){
      return 1868393302;
    }
    }
