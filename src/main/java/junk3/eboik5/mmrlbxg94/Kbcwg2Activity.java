/*
 * Inflates one layout, then calls countMatches. Both static helpers return constants and never
 * read their index, flag, count or string arguments.
 */
package junk3.eboik5.mmrlbxg94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Kbcwg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eboik5_mmrlbxg94_activity_kbcwg2);
        countMatches(-2119578367, "dcimpbvetn");
    }

    public static boolean checkPrefix(int index, boolean f, String s) {
        return true;
    }
    /**
     * Returns the same positive int for any n, including a negative value like the one passed from
     * onCreate.
     */
    public static int countMatches(int n, String s) {
        return 126643909;
    }
}
