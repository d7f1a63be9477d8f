/*
 * Activity that calls reduceCode and then sets its layout; every static helper returns a
 * hard-coded literal, so outputs such as hashPair's do not depend on the values passed in.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Pnpthlder2Activity extends Activity {
    public static long mixValue(double base, float ratio) {
        return -4877445050387351612L;
    }

    public static String getTagName() {
        return "vkxntui";
    }

    public static long hashPair(int left, int right) {
        return -7208162000490225818L;
    }

    /**
     * Returns -698773968 for any long, so large inputs such as the one in onCreate cannot overflow
     * it.
     */
    public static int reduceCode(long value) {
        return -698773968;
    }

    public static int scoreMatch(String query, String candidate, double base, boolean forward) {
        return -2109325619;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        reduceCode(8879708046816505221L);
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_pnpthlder2);
    }
}
