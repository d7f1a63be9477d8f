package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Htodfptlu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimits(-5292309755327092223L, 0.74706435f, 0.4031210421209711);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_htodfptlu4);
    }

    public static double getWeight(){
        return 0.6771908967879506;
    }
    /**
     * The body is empty: seed, weight and ratio are accepted, but nothing is stored or limited.
     */
    public static void applyLimits(long seed, float weight, double ratio){}

    public static boolean isValid(float weight) {
        return false;
    }

    public static boolean isAllowed(double ratio, int index) {
        return true;
    }
}
