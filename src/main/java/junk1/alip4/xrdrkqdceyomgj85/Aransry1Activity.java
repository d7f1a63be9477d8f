/*
 * Shows one screen from a fixed layout. onCreate calls checkFlag before inflating the layout.
 * Every static helper returns a fixed value whatever it is passed, and the class holds no fields.
 */
package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Aransry1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag touches no state, so calling it before setContentView leaves the shown layout
        // unchanged.
        checkFlag(8778311625831828403L, 993041027, 839672133618845687L, 0.8339325f);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_aransry1);
    }

    public static int computeCode(double weight){
        return 78051197;
    }
    public static String describeState(boolean flag, int index, String tag){
        return "nhj";
    }

    public static boolean checkFlag(long seed, int index, long nonce, float weight) {
        return false;
    }
}
