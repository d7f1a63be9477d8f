/*
 * Android activity that shows a single fixed layout. onCreate first calls computeTimeout, and each
 * static helper here returns a constant or does nothing, whatever its argument.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bcacbbp4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeTimeout(0.011171930091375848);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_bcacbbp4);
}
    public static long computeTimeout(double loadFactor){
      return -8740895153358315314l;
    }
 
    public static boolean isReady(long timestamp){
      return true;
    }
 
    public static void reset(){
      
    }
    }
