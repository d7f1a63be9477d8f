/*
 * Inflates one layout on creation after calling combineTags, which returns a fixed long and never
 * reads its four string arguments.
 */
package junk2.yhlkr4.veeplks99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Filler activity.
 */
public class Yvqjn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTags("mcgh", "ikiufbfrsj", "loocnwjtcg", "nbwvr");
        setContentView(R.layout.junk2_yhlkr4_veeplks99_activity_yvqjn5);
    }

    /**
     * Null arguments are accepted because none of them is dereferenced.
     */
    public static long combineTags(String a, String b, String c, String d) {
        return -8097607111279762983L;
    }
}
