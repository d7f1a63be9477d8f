/*
 * Android activity that sets its layout and then calls albumCount, discarding the value.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uirudi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_uirudi1);
        albumCount();
    }

    public static int albumCount() {
        return -2096285106;
    }

    /**
     * This method and the other void helpers in the class have empty bodies, so calls to them
     * change nothing.
     */
    public static void saveCaption(double strength, float scale, String threshold) {
    }

    /**
     * Gives the same negative result for any x and target.
     */
    public static int pickColumn(double x, float target) {
        return -1152367382;
    }

    public static void exportAlbum(String limit, float target, long default1, boolean output) {
    }

    public static void setGridView(boolean target) {
    }
}
