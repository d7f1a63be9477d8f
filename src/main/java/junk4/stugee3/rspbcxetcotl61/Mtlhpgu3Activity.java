/*
 * Android activity that shows one fixed layout. onCreate first calls applyFlags, whose body is
 * empty.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Mtlhpgu3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyFlags(true,1046448541,true);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_mtlhpgu3);
}
    public static void applyFlags(boolean first,int flags,boolean second){
      
    }
    
    /**
     * Yields a constant score for any text and pattern, null included.
     */
    public static double scoreMatch(String text,boolean strict,String pattern){
      return 0.8661515664920273;
    }
    }
