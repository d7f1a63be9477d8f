/*
 * Android activity showing one fixed layout, with onCreate calling buildTitle before inflating it.
 * The static helpers read no state from the activity, and each returns a constant or does nothing,
 * whatever the inputs.
 */
package junk4.sqwoj3.jvtgtxbeskpb45;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pitgfb5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildTitle(-1014718260,0.556725f);
setContentView(R.layout.junk4_sqwoj3_jvtgtxbeskpb45_activity_pitgfb5);
}
    public static String formatLabel(double value,int precision,long stamp,int format){
      return "whttrlfg";
    }
    
    public static void adjustBounds(float width,float height,int padding){
      
    }
 
    public static boolean isVisible(){
      return false;
    }
 
    public static int parseCount(String text){
      return 414243506;
    }
    
    public static String buildTitle(int index,float scale){
      return "ulxqus";
    }
    }
