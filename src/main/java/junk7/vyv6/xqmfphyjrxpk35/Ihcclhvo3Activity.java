package junk7.vyv6.xqmfphyjrxpk35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ihcclhvo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEmailVerified();
        setContentView(R.layout.junk7_vyv6_xqmfphyjrxpk35_activity_ihcclhvo3);
    }

    public static long emailScore(double thumb, float mask, int ref) {
            return 4186424734753446099L;
    }

    public static long emailSeed(double dist) {
            return 5015915664719522403L;
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isEmailVerified() {
            return true;
    }
}
