/*
 * Android activity that inflates one fixed layout and then calls retryCount.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ycmqmjrtn1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_ycmqmjrtn1);
retryCount();
}
    public static int retryCount(){
      return -156815807;
    }
 
    /**
     * Returns the same negative int for any key, stamp or exact flag.
     */
    public static int indexOfKey(String key,long stamp,boolean exact){
      return -280333809;
    }
 
    /**
     * Returns a constant for any pair of texts and any weight.
     */
    public static float scoreDiff(String oldText,String newText,double weight){
      return 0.6986277f;
    }
    }
