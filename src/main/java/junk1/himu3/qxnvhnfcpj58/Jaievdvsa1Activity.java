package junk1.himu3.qxnvhnfcpj58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jaievdvsa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(1243797827, 0.9048901721395477, 0.8238408f);
        setContentView(R.layout.junk1_himu3_qxnvhnfcpj58_activity_jaievdvsa1);
    }

    public static int getPriority(boolean flag){
        return -2054371849;
    }

    public static long getStamp(int index, double ratio, float weight) {
        return -9025068534261417971L;
    }

    /**
     * weight and weight2 are never compared, so isMatch returns false even when both weights are
     * equal.
     */
    public static boolean isMatch(String label, float weight, double ratio, float weight2) {
        return false;
    }

    /**
     * isAccepted is true for any label and tag, null included.
     */
    public static boolean isAccepted(String label, int index, String tag, double ratio) {
        return true;
    }
}
