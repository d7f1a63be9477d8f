package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Curpuyjd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeCount ignores the seed, strings and weight, so changing these arguments alters
        // nothing.
        computeCount(-9075147238925047497L, "eaekppy", "qxl", 0.0749828520147211);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_curpuyjd5);
    }

    public static double computeRatio(double weight, long seed, String label){
        return 0.6194504583900966;
    }
    public static boolean checkEnabled(long seed, int index, float weight) {
        return false;
    }

    public static int computeCount(long seed, String tag, String label, double weight) {
        return -983958750;
    }

    public static long getSeed() {
        return  8489923827648333816L;
    }
}
