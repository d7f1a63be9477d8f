/*
 * Displays one screen by inflating its layout in onCreate after calling checkFlag, whose result is
 * not kept. checkFlag and verifyInput return false for every input, and hashKey returns one fixed
 * int.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ngpxkd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.04194665f, "egmgbfykd");
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_ngpxkd8);
    }

    public static boolean checkFlag(float value, String key) {
        return false;
    }

    public static boolean verifyInput(float value, String input) {
        return false;
    }

    public static int hashKey(long seed, String key) {
        return -658205243;
    }
}
