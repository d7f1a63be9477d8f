/*
 * Inflates its layout first and only then calls pickIndex with four literals, ignoring its int.
 * selectCode, pickIndex and getDefault each return one fixed int, independent of arguments, so
 * their call order does not matter.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Djaalatre5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_djaalatre5);

        pickIndex(0.07623941F, 1298388777, 0.3488886588882757, "usqdpf");
    }

    public static int selectCode(String provider, String durationFirst, int intpow, double uidDouble) {
        return 1156242113; 
    }

    public static int pickIndex(float low, int objectInteger, double objectInteger2, String d) {
        return 799443328; 
    }

    public static int getDefault() {
        return 173762612; 
    }
}
