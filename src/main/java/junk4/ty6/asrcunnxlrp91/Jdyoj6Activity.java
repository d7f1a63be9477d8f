/*
 * Android activity that shows one fixed layout after onCreate calls nextOffset.
 */
package junk4.ty6.asrcunnxlrp91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jdyoj6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
nextOffset(-6520545552641621187l,0.0011777984362107974,false);
setContentView(R.layout.junk4_ty6_asrcunnxlrp91_activity_jdyoj6);
}
    public static void writeLog(long stamp,boolean verbose,String message){
      
    }
    
    /**
     * The body is empty, so the entry is not stored anywhere.
     */
    public static void storeEntry(long stamp,String entry,float weight){
      
    }
 
    /**
     * Returns a constant long whatever the offset, step or wrap flag, so no addition takes place
     * that could overflow.
     */
    public static long nextOffset(long offset,double step,boolean wrap){
      return 1988785976833799503l;
    }
    }
