/*
 * Displays one screen by inflating its layout in onCreate after calling computeWeight, whose
 * result is not kept.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Etdjc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(8621597112946505470L, 0.7949511561627031d, 0.1582864497983153d, "qregsmbp");
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_etdjc7);
    }

    public static double computeWeight(long seed, double first, double second, String label) {
        // The right side adds then removes 0.5047199821740616, leaving about 0.0000074, and
        // 0.7166913873131836 exceeds it; the || with true also holds, yet both branches return
        // 0.8375469030617275.
        return (double) (0.7166913873131836d > 0.000007361477132313997 + -0.5047199821740616 - -0.5047199821740616 && (995 == -1104229454 || true)
                ? (double) 0.8375469030617275d
                : (double) 0.8375469030617275d);
    }
}
