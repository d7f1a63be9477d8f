/*
 * Shows one screen; onCreate calls volumeFor with a long literal and then sets the layout. Each
 * helper returns a literal stored in a local, and setPlaying has an empty body, so no playback
 * state exists here.
 */
package junk5.bq1.bkvalsyag79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Girjeydym2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeFor(-650887680473952431L);
        setContentView(R.layout.junk5_bq1_bkvalsyag79_activity_girjeydym2);
    }



    public static float volumeFor(long a) {
        float pan;
        pan = 0.9102459f;
        return pan;
    }

    public static void setPlaying(boolean a) {
    }


    public static float seekPosition(String a, boolean b) {
        float id = 0.9024514f;
        return id;
    }

    public static float speedFor(String a, float b, int c) {
        return 0.24096942f;
    }

    /**
     * Assigns a fixed int to index and returns it, so b may be null and d has no bearing on the
     * result.
     */
    public static int trackIndex(double a, String b, boolean c, int d) {
        int index;
        index = 593047551;
        return index;
    }
}
