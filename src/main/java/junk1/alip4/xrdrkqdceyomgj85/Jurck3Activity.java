package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jurck3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_jurck3);
        getOffset();
    }

    public static String buildTag(boolean flag, boolean active){
        return "hxsu";
    }
    public static long getOffset(){
        return 2633094813288148754L;
    }

    /**
     * The label is never parsed, and the same score comes back for any input. A null label does
     * not throw, because the argument is never dereferenced.
     */
    public static double parseScore(String label) {
        return 0.3678054367447401;
    }

    public static boolean isInRange(double ratio) {
        return true;
    }

    public static int computeIndex(boolean flag, float weight, int index) {
        return -1676976109;
    }
}
