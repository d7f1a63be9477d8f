/*
 * Android activity that shows one fixed layout after onCreate calls calcProgress.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Imdldfj4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calcProgress(true);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_imdldfj4);
}
    /**
     * Returns a constant for any weight, index and count, zero included, whether normalize is set
     * or not.
     */
    public static float weightFactor(float weight,int index,int count,boolean normalize){
      return 0.27455710f;
    }
 
    public static void notifyChange(String title,float oldValue,float newValue,boolean animate){
      
    }
    
    public static double calcProgress(boolean running){
      return 0.26050383929645504;
    }
    }
