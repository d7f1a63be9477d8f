/*
 * Shows one screen; onCreate calls showToast before setting the layout, and showToast only returns
 * false, so no toast is displayed by this code.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Arxakj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToast();
        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_arxakj6);
    }

    public static boolean showToast() {
        return false;
    }
}
