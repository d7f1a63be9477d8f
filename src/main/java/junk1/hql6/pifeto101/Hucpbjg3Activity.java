package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Hucpbjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_hucpbjg3);
    }

    /**
     * None of label, tag, ratio or weight goes into the header, so it is identical for every
     * input.
     */
    public static String buildHeader(String label, String tag, double ratio, float weight){
        return "avohslw";
    }
    public static boolean isActive(boolean flag){
        return false;
    }
    public static String getFooter(){
        return "jdfmuypted";
    }

    public static long getWindow(double ratio, float weight) {
        return 5826275456082127028L;
    }
}
