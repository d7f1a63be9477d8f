/*
 * Inflates one layout after calling prepareView, whose body is empty, so that call has no effect
 * on what is shown. readRatio returns a constant, and the two other void helpers do nothing with
 * their arguments.
 */
package junk7.kffey7.vbhtw18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Dihdaxrm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();

        setContentView(R.layout.junk7_kffey7_vbhtw18_activity_dihdaxrm0);
    }

    public static double readRatio(String chunkId) {
        return 0.1494010261663421; 
    }

    public static void prepareView() {
        
    }

    public static void updateFlags(boolean prepareView, boolean readRatio) {
        
    }

    public static void applyDelay(double readRatio, long count) {
        
    }
}
