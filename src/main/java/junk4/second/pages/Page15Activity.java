/*
 * Sets a fixed layout first and then calls refresh, whose body is empty, so the flag passed has no
 * effect.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Page15Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_koq3_ciavojnl92_activity_yvclpxba6);

        refresh(false);
    }

    public static void refresh(boolean flag) {
    }

}
