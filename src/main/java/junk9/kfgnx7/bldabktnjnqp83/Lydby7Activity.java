/*
 * Shows a single screen built from a layout resource. onCreate first calls recordHit, whose body
 * is empty, so nothing changes before the layout is inflated. The remaining helpers either return
 * constants or do nothing.
 */
package junk9.kfgnx7.bldabktnjnqp83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Lydby7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordHit(2103092225, "lgdsjrmy", 2570143166821390430L);
        setContentView(R.layout.junk9_kfgnx7_bldabktnjnqp83_activity_lydby7);
    }

    /**
     * Returns the same index for every stamp.
     */
    public static int mapIndex(long stamp) {
        return 2056720303;
    }

    public static void recordHit(int current, java.lang.String label, long stamp) {
    }

    public static double getWeight() {
        return 0.2614469949615361;
    }

    /**
     * Does not join its inputs: the result is one fixed string, even when first or second is null.
     */
    public static java.lang.String joinText(java.lang.String first, java.lang.String second, float scale) {
        return "mchwccyeih";
    }

    /**
     * Has an empty body, so no flag is stored.
     */
    public static void setFlag(boolean flag) {
    }
}
