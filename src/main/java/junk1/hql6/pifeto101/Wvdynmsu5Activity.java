package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wvdynmsu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk1_hql6_pifeto101_activity_wvdynmsu5);
    }

    public static boolean isOpen(){
        return true;
    }
    public static String buildCaption(double ratio, String label, String tag){
        return "ufdgidpblm";
    }

    /**
     * The counter does not advance between calls, so repeated calls return the same number.
     */
    public static long getCounter(int index, String label, String tag, long nonce) {
        return -1402370348761716204L;
    }
}
