package junk1.himu3.qxnvhnfcpj58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout after one helper call.
 */
public class Ugpesjim2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.0011105537f, 0.8388536359589811, 0.7932493f);
        setContentView(R.layout.junk1_himu3_qxnvhnfcpj58_activity_ugpesjim2);
    }

    /**
     * None of the three arguments is read; the same double is returned every time.
     */
    public static double computeFactor(float weight, double ratio, float weight2){
        return 0.5599575057484157;
    }
}
