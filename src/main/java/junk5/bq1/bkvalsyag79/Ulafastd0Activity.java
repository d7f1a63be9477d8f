/*
 * Shows one screen; onCreate calls labelFor with three literals and then inflates the layout. The
 * five helpers each return a fixed value, mostly through a local, whatever their parameters, so
 * their results never change between calls.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ulafastd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.22826749f, -3777008572535905977L, 1334444562);

        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_ulafastd0);

    }

    /**
     * Returns the same long for any inputs, so it cannot tell two inputs apart.
     */
    public static long checksumOf(double a, double b, long c, boolean d) {
        long value;
        value = -7859874074122202926L;
        return value;
    }

    public static String labelFor(float a, long b, int c) {
        String text = "fffdxwowbb";
        return text;
    }

    public static int colorCode(float a, boolean b) {
        int sum = 718278602;
        return sum;
    }


    public static boolean isSynced() {
        return false;
    }

    /**
     * Returns a fixed string, so c may be null.
     */
    public static String archiveName(long a, float b, String c) {
        String name;
        name = "jsymnv";
        return name;
    }

}
