/*
 * Sets one layout after calling tagName and discarding its string; tagName and estimateWeight both
 * return fixed values without reading their arguments.
 */
package junk3.nwkqak5.mbbyifr28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ntdjtdcx6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName(false, "yfm");
        setContentView(R.layout.junk3_nwkqak5_mbbyifr28_activity_ntdjtdcx6);
    }

    public static String tagName(boolean enabled, String text) {
        return "tlpdpjnhb";
    }


    public static long estimateWeight(double factor, int count) {

        // Never reassigned, so the method returns this value for any factor and count.
        long weight = 1841298878402045267L;

        return weight;
    }


}
