/*
 * Displays one screen by inflating its layout in onCreate after calling calcAngle, whose double
 * result is not kept. calcAngle, calcDecay and nextId each return one fixed value, so nextId
 * yields the same long on every call.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ttailjgm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcAngle(0.64243644f, 0.08999847360808644d);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_ttailjgm7);
    }

    public static double calcAngle(float x, double y) {
        return 0.5541923884105747d;
    }

    public static double calcDecay(boolean fast) {
        return 0.9173918755592692d;
    }

    public static long nextId() {
        return -6310970806992199811L;
    }
}
