/*
 * Android activity that shows one fixed layout after calling refreshItems, whose body is empty.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jdulvdw8Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
refreshItems();
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_jdulvdw8);
}
    /**
     * Returns true even when visible is false.
     */
    public static boolean shouldShow(boolean visible){
      return true;
    }
 
    /**
     * Returns the same constant for any endpoints or range, so a zero-length range where from
     * equals to causes no division.
     */
    public static double interpolateValue(double start,double end,long from,long to){
      return 0.32714467190412266;
    }
 
    public static void refreshItems(){
      
    }
 
    public static long resolveStamp(boolean first,String key,boolean second,long offset){
      return 1360550236408358551l;
    }
 
    public static String makeSignature(long first,long second){
      return "dxh";
    }
    }
