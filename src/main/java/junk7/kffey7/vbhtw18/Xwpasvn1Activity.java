/*
 * Before inflating its layout, onCreate passes four literals to measureRatio and ignores the float
 * it returns. None of the helpers read their parameters or share fields; computeDuration yields
 * one constant and notifyListeners does nothing.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xwpasvn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio(0.35508406F, 0.8738896F, "pbixc", -101000547);

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_xwpasvn1);
    }

    public static float measureRatio(float asr, float rightHex, String asrSecond, int basePrefix) {
        return 0.23842937F; 
    }

    public static long computeDuration(int computeDuration2, boolean computeDuration3) {
        return 1569095283153810416L; 
    }

    public static void notifyListeners(double computeDuration, int asr) {
        
    }
}
