/*
 * Android activity that only inflates its one fixed layout. onCreate calls none of the static
 * helpers, and each of them returns a constant.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Esknjk5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_esknjk5);
}
    public static long computeDuration(String command,double factor){
      return -1337097144702539573l;
    }
 
    public static boolean isOverdue(boolean strict,double elapsed){
      return false;
    }
 
    public static int countItems(double start,String key,double end){
      return 1076163614;
    }
 
    /**
     * Returns the same float for any text, so no parse failure can occur.
     */
    public static float parseRate(String text){
      return 0.28113620f;
    }
    }
