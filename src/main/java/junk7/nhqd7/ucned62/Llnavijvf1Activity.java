/*
 * Calls getStartTime with a float literal and ignores the long before inflating its layout.
 * computeSpan and getRetries return constants, and isAllowed answers true for any string, double
 * or flag, null and NaN included.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Llnavijvf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStartTime(0.04054272F);

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_llnavijvf1);
    }

    public static long computeSpan(boolean day, int dayInteger, int build, int byteValueSecond) {
        return -7988846927580129662L; 
    }

    public static long getStartTime(float powLengthInteger) {
        return 5750111393007860765L; 
    }

    public static int getRetries() {
        return -783960881; 
    }

    public static boolean isAllowed(String arg4Second, double numerator, boolean zone) {
        return true; 
    }
}
