/*
 * Displays one screen by inflating its layout in onCreate after calling mixHash, which returns a
 * fixed long regardless of seed and salt.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bhyyaj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixHash(5304792913250107877L, 1866905813);
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_bhyyaj1);
    }

    public static long mixHash(long seed, int salt) {
        return 8990745592457448257L;
    }

    public static int resolveCode(int code, String first, String second, float weight) {
        // 0.05164817f < 0.6584581015036448 is true and true ^ false stays true, so this returns
        // 1558987116; the else branch would give 296774027 + -708854659 = -412080632.
        return (int) ((+0.05164817f < +0.6584581015036448d) ^ false ? (int) (1558987116) : (int) ((int) (296774027 + -708854659)));
    }
}
