package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qqrbvygg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(3422697467984537260L, 1743465447);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_qqrbvygg0);
    }

    public static int computeBucket(int index, long seed, long nonce, double ratio){
        return -684713035;
    }
    public static long getMarker(int index, int attempt){
        return 3045712240591287011L;
    }

    public static float getRate(long nonce, int index) {
        return 0.7090255f;
    }

    /**
     * The incoming nonce is not used to derive the result, which stays the same for every label,
     * tag and nonce.
     */
    public static long getNonce(String label, String tag, long nonce) {
        return -173265128453344383L;
    }
}
