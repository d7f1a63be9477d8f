/*
 * An Activity whose onCreate calls getLabel, which returns one fixed string, and then sets its
 * layout.
 */
package junk4.tyois5.feohemvayedyv84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iuckh2Activity extends Activity {

    public static String getLabel() {
        return "clpmls";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no layout views exist yet at this point.
        getLabel();

        setContentView(R.layout.junk4_tyois5_feohemvayedyv84_activity_iuckh2);
    }
}
