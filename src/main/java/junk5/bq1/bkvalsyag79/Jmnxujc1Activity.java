/*
 * Shows one screen; onCreate calls grantAccess(false) before inflating the layout. grantAccess and
 * hasPermission both return false whatever they get, so no permission is granted or checked by
 * this code.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jmnxujc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grantAccess(false);

        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_jmnxujc1);
    }

    public static float permissionWeight(String a) {
        float w;
        w = 0.61802214f;
        return w;
    }


    public static boolean hasPermission(float a, String b, String c) {
        return false;
    }

    /**
     * Returns one fixed long for any string and double.
     */
    public static long requestCode(String a, double b) {
        return -1867641345600217689L;
    }

    public static boolean grantAccess(boolean value) {
        return false;
    }
}
