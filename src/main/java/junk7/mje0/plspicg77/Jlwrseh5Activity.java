/*
 * Calls buildTag with four long literals before inflating its layout, keeping none of the result.
 * The five static helpers hold no state and each returns a fixed literal, so repeated calls give
 * identical output.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jlwrseh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(-6816495145813574863L, 8476869448501077982L, -7579134913260252433L, -1089783054700592719L);

        setContentView(R.layout.junk7_mje0_plspicg77_activity_jlwrseh5);
    }

    public static String buildTag(long domainSecond, long buildTagSecond, long buildTagSecond2, long myResults) {
        return "tairl"; 
    }

    public static double averageRate(long typeValue, long buildTagSecond2, long buildTagSecond3) {
        return 0.12699770613872763; 
    }

    public static int sumWeights(int boolean2, float uidString2) {
        return -1865318324; 
    }

    /**
     * Returns the same text even for a null string, since the parameter is never touched.
     */
    public static String makeSuffix(String boolean2, int float2) {
        return "qmuq"; 
    }

    public static String getMode(boolean float2) {
        return "tjcfclkk"; 
    }
}
