/*
 * Android activity that inflates one fixed layout and then calls hashRecord.
 */
package junk4.stugee3.rspbcxetcotl61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pjdkmxe6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_stugee3_rspbcxetcotl61_activity_pjdkmxe6);
// This comes after setContentView, so the view tree exists. hashRecord returns the same int for
// every id, name and pair of longs.
hashRecord(-1333341268,"inoll",735171070700907519l,-4232815153031494215l);
}
    public static int pickIndex(long seed,boolean inclusive){
      return 988949178;
    }
    
    public static int countEntries(boolean first,int limit,boolean second){
      return -1458401921;
    }
    
    public static int hashRecord(int id,String name,long first,long second){
      return 1621930999;
    }
 
    /**
     * Returns a constant long regardless of the key or the two weights.
     */
    public static long sumWeights(String key,float first,float second){
      return 9181498183521395907l;
    }
    }
