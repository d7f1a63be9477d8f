/*
 * Shows one screen; onCreate calls pickIndex and then sets the layout. The five static helpers
 * each return a fixed literal whatever their parameters, so their results never vary with input.
 */
package junk4.vw0.dwobwaaq55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ehdxyuu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.6841766428822587, true, false);
        setContentView(R.layout.junk4_vw0_dwobwaaq55_activity_ehdxyuu2);
    }

    public static long mixLevel(int a, boolean b, int long1, boolean c) {
        return -6975748651698183769L;
    }

    public static long sampleOffset(String a, double b, int c) {
        return 6169309855142405293L;
    }

    public static String labelText() {
        return "vsexfvfvou";
    }

    /**
     * Returns the same long for every input, so the call in onCreate changes no state.
     */
    public static long pickIndex(double a, boolean b, boolean c) {
        return 7965801382776654416L;
    }

    public static double blendRatio(double a, long b, boolean c) {
        return 0.0875252762586809;
    }
}
