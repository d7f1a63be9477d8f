package junk1.himu3.qxnvhnfcpj58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout; its helpers return a constant or do nothing.
 */
public class Qsmnnfd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToken ignores both arguments and its fixed long result is not stored.
        getToken(true, -589532181830133464L);
        setContentView(R.layout.junk1_himu3_qxnvhnfcpj58_activity_qsmnnfd4);
    }

    public static long getToken(boolean flag, long seed){
        return -3588374531955921508L;
    }
    public static void runSetup(){}
}
