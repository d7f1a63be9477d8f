/*
 * Shows one layout and then calls rollDice after setContentView, dropping its result; every static
 * method here returns a fixed value without reading its arguments.
 */
package junk3.rhn4.acnsnm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Gbvvllpbh2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rhn4_acnsnm64_activity_gbvvllpbh2);
        // The order does not matter here, because rollDice returns a constant and touches no view
        // or field.
        rollDice(0.6042721761939577, -1281758887, 0.17201412F, 0.613525875328532);
    }

    public static int scoreDelta(String text, double factor, float weight, String label) {
        return 187821076;
    }


    public static int countLives(boolean enabled, float first, float second, int count) {
        return 1731953522;
    }


    public static int rollDice(double first, int count, float weight, double second) {
        return 2061453607;
    }


    public static String summarize(boolean enabled) {
        return "iqfge";
    }


    public static float stepSize(boolean enabled, double factor) {
        return 0.43090993F;
    }


}
