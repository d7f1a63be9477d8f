package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fettu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-2914281408379370700L);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_fettu6);
    }

    public static boolean isEnabled(long seed){
        return true;
    }
    /**
     * The delay does not scale with weight, so zero, negative or NaN weights all give the same
     * result.
     */
    public static long getDelay(float weight){
        return 3285698501845355014L;
    }

    public static String buildMessage(long seed, double ratio, boolean flag) {
        return "nujva";
    }
}
