/*
 * Displays one screen by inflating its layout in onCreate after calling scaleText, whose float
 * result is not kept. Every static helper returns a constant, some through a conditional whose
 * branches are equal.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Frobd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleText("ggesddhg", 0.8030481f, 1079130228);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_frobd8);
    }

    public static int selectIndex(boolean reverse, int index, double weight) {
        // The sum is about 1.0549 and its square about 1.1128, which is not 1, so the test is true
        // and -1447710748 is returned; the other branch gives the same.
        return (int) ((+0.7552714f + +0.29962128f) * (+0.7552714f + 0.29962128f) != 1 == true ? (int) (-1447710748) : (int) (-1447710748));
    }

    public static long hashLabels(long seed, String first, String second, String third) {
        // 1920327193 < -65 is false, and both branches return -8588473924252055156L.
        return (long) (1920327193 < -65 ? (long) (-8588473924252055156L) : (long) (-8588473924252055156L));
    }

    public static float scaleText(String text, float scale, int size) {
        return 0.73369795f;
    }

    public static float averageSpeed(float distance, String unit, double time, float factor) {
        return (float) 0.14035791f;
    }

    public static double getThreshold() {
        return 0.8777117599032224d;
    }
}
