/*
 * Android activity that shows one fixed layout. onCreate first calls updateRange, which has an
 * empty body.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xvbfurvw1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
updateRange(-450421637,-426227600,-3112976106154034839l,0.7450002f);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_xvbfurvw1);
}
    public static void updateRange(int start,int end,long stamp,float scale){
      
    }
 
    /**
     * Returns true for every combination of value, strict and limit, NaN included.
     */
    public static boolean checkThreshold(double value,boolean strict,float limit){
      return true;
    }
 
    /**
     * Yields the same string whatever index, stamps or prefix are passed.
     */
    public static String buildKey(int index,long first,long second,String prefix){
      return "vncyrnxt";
    }
    
    public static void resetState(){
      
    }
    }
