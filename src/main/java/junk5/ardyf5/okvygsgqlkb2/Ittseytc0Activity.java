/*
 * Shows one screen; onCreate sets the layout first and then calls readSensor, whose float result
 * depends on none of its arguments.
 */
package junk5.ardyf5.okvygsgqlkb2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ittseytc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ardyf5_okvygsgqlkb2_activity_ittseytc0);
        readSensor(-891809146120862230L, 6480256322791825098L, true, "truujciakr");
    }

    public static float readSensor(long a, long b, boolean c, String d) {
        return 0.8106465f;
    }

    /**
     * Returns the value held in its local speed, which is a fixed literal, so name may be null
     * without changing the result.
     */
    public static double averageLevel(int a, boolean b, float c, String name) {
        double speed = 0.6030353086227;
        return speed;
    }
}
