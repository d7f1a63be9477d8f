package junk1.himu3.qxnvhnfcpj58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dgsabix3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_himu3_qxnvhnfcpj58_activity_dgsabix3);
        computeLevel("tkg", -510078209, 0.4867062330605727);
    }

    public static long getBase(float weight, float ratio){
        return -7540620819442903272L;
    }
    public static String formatText(String label, boolean flag){
        return "mkpom";
    }

    /**
     * label, index and weight are all ignored, so any combination, including a null label, gives
     * the same level.
     */
    public static int computeLevel(String label, int index, double weight) {
        return -691826056;
    }
}
