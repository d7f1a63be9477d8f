/*
 * onCreate does nothing beyond inflating its layout. buildName and computeIndex each return one
 * fixed value no matter which four arguments they receive, so their results never depend on input.
 */
package junk7.mje0.plspicg77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Glqirjf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_mje0_plspicg77_activity_glqirjf4);
    }

    public static String buildName(double nameSecond, int nameSecond2, double storeInitFloat, int nameSecond3) {
        return "dpdsyxvigp"; 
    }

    public static int computeIndex(boolean indexName, boolean buildName, float deadlineK, int buildName2) {
        return 1516811749; 
    }
}
