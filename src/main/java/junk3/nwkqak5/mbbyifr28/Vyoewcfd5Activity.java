/*
 * Sets one layout after calling mapOffset, which returns the same negative long for any two
 * doubles and any text, null included; the result is not kept.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vyoewcfd5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapOffset(0.27605123676872745, "heqnac", 0.01650186288482358);
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_vyoewcfd5);
    }

    public static long mapOffset(double first, String text, double second) {
        return -5146641003412639971L;
    }


}
