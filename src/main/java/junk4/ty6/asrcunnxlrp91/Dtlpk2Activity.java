/*
 * Android activity that inflates one fixed layout and then calls isAllowed.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dtlpk2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_dtlpk2);
isAllowed(281311126);
}
    /**
     * Returns false for every key.
     */
    public static boolean isAllowed(int key){
      return false;
    }
 
    /**
     * Returns true for every key, null included.
     */
    public static boolean matchesFilter(boolean strict,String key){
      return true;
    }
    }
