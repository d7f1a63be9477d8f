/*
 * Android activity that shows one fixed layout. onCreate calls normalizeName first.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gvuyvga5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
normalizeName("qub");
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_gvuyvga5);
}
    public static boolean validateInput(long value,float limit,boolean strict){
      return true;
    }
 
    /**
     * Returns the same constant string for any name, null included, because the parameter is never
     * read.
     */
    public static String normalizeName(String name){
      return "hoxi";
    }
    }
