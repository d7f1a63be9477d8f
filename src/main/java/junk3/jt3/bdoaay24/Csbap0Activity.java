/*
 * Displays one screen by inflating its layout in onCreate after calling prepareBuffer, which has
 * an empty body.
 */
package junk3.jt3.bdoaay24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Csbap0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffer();
        setContentView(R.layout.junk3_jt3_bdoaay24_activity_csbap0);
    }

    public static int getBufferSize() {
        // -1935567717 <= -1353096092 holds, so this returns 825086577 rather than -68 + 1 = -67.
        return (int) (int) (-1935567717 <= -1353096092 ? (int) (825086577) : (int) ((int) (-68 + 1)));
    }

    public static void prepareBuffer() {
    }
}
