/*
 * Calls scaleIndex with three literals, drops the int, then sets its layout. computeLimit,
 * hashInput and mixSeeds each return a fixed long without reading their parameters, so equal or
 * different arguments give the same result.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Qbamvhdgx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleIndex(-6444433657146459153L, 0.4570465624071801, 0.87172335F);

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_qbamvhdgx0);
    }

    public static long computeLimit(long computeLimit, int b, int floatValue, int longValue) {
        return 3726999798211411735L; 
    }

    public static long hashInput(float minus, String arg4SecondStorage, int computeLimit) {
        return 6682692183042110123L; 
    }

    public static int scaleIndex(long hashInput, double sum, float scale) {
        return -1448942880; 
    }

    public static long mixSeeds(int hashInput, int s, long computeLimit, long sum) {
        return 4535598127434422486L; 
    }
}
