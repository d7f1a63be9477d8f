/*
 * Android activity that displays one fixed layout after onCreate calls measureRatio. Both static
 * helpers return a constant regardless of their arguments, so they share no state.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jdgpem0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
measureRatio(-8380547102132029832l,false,848128003,true);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_jdgpem0);
}
    public static int scaleIndex(float factor,boolean enabled){
      return -797798576;
    }
 
    public static float measureRatio(long value,boolean first,int limit,boolean second){
      return 0.13439876f;
    }
    }
