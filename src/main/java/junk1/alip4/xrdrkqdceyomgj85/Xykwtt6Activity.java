package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xykwtt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(4503396676569523567L, false, 2035281824043513187L, true);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_xykwtt6);
    }

    /**
     * Returns the same prefix for every tag, including null.
     */
    public static String buildPrefix(String tag){
        return "yviyqrerhd";
    }
    public static String getSuffix(){
        return "hcsqyx";
    }

    public static void resetState(long nonce, boolean flag, long seed, boolean lowPriority) {}
}
