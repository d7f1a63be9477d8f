/*
 * Shows one layout after calling gainOf and discarding its float result; the other static methods
 * return fixed strings or values without reading their arguments, so matchPair gives false even
 * for identical left and right strings.
 */
package junk3.rhn4.acnsnm64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ahmoqaspn3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainOf("hbei", -568354736, -6619523993491142574L);
        setContentView(R.layout.junk3_rhn4_acnsnm64_activity_ahmoqaspn3);
    }

    public static String describeMood(boolean enabled, double factor, float weight, boolean visible) {

        String mood = "xlmslb";

        return mood;
    }


    public static String buildTitle(double factor, String text, long value, float weight) {
        return "vjkrel";
    }


    public static boolean matchPair(boolean first, boolean second, String left, String right) {
        return false;
    }


    public static float gainOf(String text, int count, long value) {
        return 0.7992868F;
    }


    /**
     * Returns the same name for any index, including negative ones.
     */
    public static String iconName(int index) {
        return "ihskh";
    }


}
