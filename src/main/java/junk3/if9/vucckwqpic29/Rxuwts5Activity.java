/*
 * Displays one screen by inflating its layout in onCreate and only then calls measureDistance, so
 * the helper runs after the view exists. measureDistance and blendFactor return constants, and
 * applyOffset has an empty body.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rxuwts5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_rxuwts5);
        measureDistance(-338095404, -703818042);
    }

    public static double measureDistance(int first, int second) {
        return 0.05564190617348741d;
    }

    public static float blendFactor(float start, int steps, float end, int mode) {
        return 0.47278434f;
    }

    public static void applyOffset(float offset, double scale, long time, int index) {
    }
}
