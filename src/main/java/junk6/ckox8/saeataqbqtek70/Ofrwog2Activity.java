/*
 * Android activity that calls sentimentScore, ignores the returned double and then sets its
 * layout; the score does not depend on max.
 */
package junk6.ckox8.saeataqbqtek70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ofrwog2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sentimentScore(-1104038386);
        setContentView(R.layout.junk6_ckox8_saeataqbqtek70_activity_ofrwog2);
    }

    public static double sentimentScore(int max) {
        return 0.8182103074001678;
    }
}
