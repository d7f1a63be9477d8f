/*
 * Calls register with a fixed key and string before setting the layout; register returns true for
 * any key and hash and stores nothing.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        register(2580356744088335983L, "jnxriv");

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_kwevikdf3);
    }

    public static boolean register(long key, String hash) {
        return true;
    }

}
