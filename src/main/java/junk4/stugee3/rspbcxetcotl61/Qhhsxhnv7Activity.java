/*
 * Android activity that shows one fixed layout after onCreate calls recordEvent. recordEvent has
 * an empty body, so nothing is stored.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qhhsxhnv7Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
recordEvent("ucmxfc","drh",0.14024671040238612,-7537629949494718677l);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_qhhsxhnv7);
}
    /**
     * Returns true on every call and takes no input.
     */
    public static boolean isExpanded(){
      return true;
    }
    
    public static void recordEvent(String name,String category,double value,long stamp){
      
    }
    }
