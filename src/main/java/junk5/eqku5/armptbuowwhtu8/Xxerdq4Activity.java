/*
 * Xxerdq4Activity calls computeKey with four literals before setting its layout. computeKey,
 * computeMix and computeRatioValue each return a constant independent of inputs, and applyLabel
 * has an empty body, so no label is stored.
 */
package junk5.eqku5.armptbuowwhtu8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Xxerdq4Activity extends Activity {
    public static void applyLabel(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int key returned is dropped, so no later step depends on it.
        computeKey(-8714379893305684781L, "noskodwtg", -959162217, -3242624181027037351L);
        this.setContentView(R.layout.junk5_eqku5_armptbuowwhtu8_activity_xxerdq4);
    }

    public static long computeMix(long first, String text, long second) {
        return -1165984894602890992L;
    }

    public static int computeKey(long first, String text, int value, long second) {
        return 1710937169;
    }

    public static double computeRatioValue(double amount, float factor, long id) {
        return 0.9467182521524218;
    }
}
