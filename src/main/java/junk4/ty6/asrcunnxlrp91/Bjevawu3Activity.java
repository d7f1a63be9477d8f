/*
 * Android activity that shows one fixed layout after onCreate calls elapsedMillis.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bjevawu3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
elapsedMillis(25479766,0.11922836f,"lrwyeu",0.4473863767856783);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_bjevawu3);
}
    public static void logMessage(String tag,String message){
      
    }
    
    /**
     * Measures no time. It returns a constant long for any count, scale, key or factor.
     */
    public static long elapsedMillis(int count,float scale,String key,double factor){
      return 8054336614538625895l;
    }
 
    public static String currentMode(){
      return "xuxe";
    }
 
    /**
     * Returns true whether or not value exceeds limit, for either inclusive setting.
     */
    public static boolean checkLimit(boolean inclusive,int value,int limit){
      return true;
    }
    }
