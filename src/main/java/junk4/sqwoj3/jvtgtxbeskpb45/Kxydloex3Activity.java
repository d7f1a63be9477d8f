/*
 * Android activity that inflates one fixed layout and then calls readFactor.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kxydloex3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_kxydloex3);
// This runs after setContentView, so the layout is already in place. readFactor reads no activity
// state and yields the same constant every time.
readFactor();
}
    public static void applyLayout(int type,double scale,float weight,int count){
      
    }
    
    public static int lookupCode(int index,double scale,String key){
      return 1727294527;
    }
 
    public static double readFactor(){
      return 0.37149771164041423;
    }
    }
