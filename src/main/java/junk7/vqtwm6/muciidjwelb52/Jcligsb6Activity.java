package junk7.vqtwm6.muciidjwelb52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jcligsb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelItem(-1899045041);
        setContentView(R.layout.junk7_vqtwm6_muciidjwelb52_activity_jcligsb6);
    }

    /**
     * Returns one fixed string for every int.
     */
    public static String labelItem(int fade) {
            return "iiwnyqimad";
    }
}
