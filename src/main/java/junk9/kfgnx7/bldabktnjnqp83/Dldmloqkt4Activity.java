/*
 * Shows a single screen built from a layout resource. onCreate calls buildCode with a fixed offset
 * and drops the string before inflating the layout.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dldmloqkt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.4619851F);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_dldmloqkt4);
    }

    /**
     * Returns a fixed string that index and weight do not shape, so negative or very large indices
     * give the same result.
     */
    public static java.lang.String buildName(int index, double weight) {
        return "ebnu";
    }

    public static java.lang.String buildCode(float offset) {
        return "wxkorrl";
    }

    public static boolean isVisible() {
        return true;
    }
}
