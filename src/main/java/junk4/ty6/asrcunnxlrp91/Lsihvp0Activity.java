/*
 * Android activity that calls checkCredentials and then shows its one fixed layout.
 * checkCredentials returns true for every level and strict flag.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lsihvp0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkCredentials(0.45055306f,true);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_lsihvp0);
}
    public static boolean checkCredentials(float level,boolean strict){
      return true;
    }
    }
