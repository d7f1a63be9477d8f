/*
 * Activity that calls hashTag with a literal and then sets its layout.
 */
package junk3.ehdfw2.nnsarcnfbbwytv76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xhbcpovhe4Activity extends Activity {
    /**
     * Returns -406738319 for any label, null included, since the string is never read.
     */
    public static int hashTag(String label) {
        return -406738319;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        hashTag("ftp");
        setContentView(R.layout.junk3_ehdfw2_nnsarcnfbbwytv76_activity_xhbcpovhe4);
    }
}
