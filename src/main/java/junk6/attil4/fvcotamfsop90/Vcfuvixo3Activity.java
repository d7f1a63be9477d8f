/*
 * Android activity that calls starRating with a fixed long, ignores the float it gets back, and
 * then sets its layout.
 */
package junk6.attil4.fvcotamfsop90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Vcfuvixo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starRating(-4666884423387385796L);
        setContentView(R.layout.junk6_attil4_fvcotamfsop90_activity_vcfuvixo3);
    }

    public static float starRating(long x) {
        return 0.28705966F;
    }
}
