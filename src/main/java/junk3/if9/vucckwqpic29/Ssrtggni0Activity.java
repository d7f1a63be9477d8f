/*
 * Displays one screen by inflating its layout in onCreate after calling formatLabel, whose string
 * result is not kept. The static helpers return fixed strings, ints or booleans no matter what
 * arguments they get.
 */
package junk3.if9.vucckwqpic29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ssrtggni0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(true);
        setContentView(R.layout.junk3_if9_vucckwqpic29_activity_ssrtggni0);
    }

    public static void updateSchedule(double interval, int hour, int minute, float weight) {
    }

    public static String formatLabel(boolean upperCase) {
        return "wkmusvge";
    }

    public static String buildTitle(double value, long id, float size, boolean bold) {
        return "vmio";
    }

    public static int countItems(int start, int end, float ratio, int step) {
        return (int) 1226219895;
    }

    public static boolean isMatched(boolean first, boolean second, String pattern) {
        // 19.060284308789182 < 0.6800411385332948 is false, so this returns false for every input.
        return (boolean) (19.060284308789182 < 0.6800411385332948);
    }
}
