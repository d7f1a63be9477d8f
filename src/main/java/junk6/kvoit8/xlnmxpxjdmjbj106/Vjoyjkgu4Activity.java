/*
 * Inflates one layout on creation after calling readDensity. readNote ignores its text,
 * computeWidth returns a constant, and saveNotes and clearNotes have empty bodies, so no notes are
 * kept.
 */
package junk6.kvoit8.xlnmxpxjdmjbj106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vjoyjkgu4Activity extends Activity {

    public static float readDensity() {
        return 0.65392184F;
    }

    public static String readNote(String text) { return "kqjucjcmi"; }

    public static double computeWidth(float scale, double ratio, float offset, long seed) {
        return 0.3627851661995485;
    }

    public static void saveNotes() {}

    public static void clearNotes() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The density value is discarded.
        Vjoyjkgu4Activity.readDensity();

        setContentView(R.layout.junk6_kvoit8_xlnmxpxjdmjbj106_activity_vjoyjkgu4);
    }
}
