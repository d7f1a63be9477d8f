/*
 * Android activity that shows one fixed layout after onCreate calls describeValue. Both static
 * helpers return constants that do not depend on their arguments.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wfxkgp2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
describeValue(0.919997f);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_wfxkgp2);
}
    public static float computeScale(boolean enabled){
      return 0.6531828f;
    }
    
    public static String describeValue(float value){
      return "jpypnt";
    }
    }
