/*
 * Displays one screen by inflating its layout in onCreate after calling labelFor, which returns
 * the same string for any code and whose result is not kept.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jtlejov4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-935464678);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_jtlejov4);
    }

    public static String labelFor(int code) {
        return "dwipjjkdh";
    }
}
