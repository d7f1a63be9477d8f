package junk1.alip4.xrdrkqdceyomgj85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Ugrisu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(4037386480453790983L, 0.7316250455436754);
        setContentView(R.layout.junk1_alip4_xrdrkqdceyomgj85_activity_ugrisu7);
    }

    public static boolean isSupported(long nonce, double ratio){
        return true;
    }
    /**
     * label is never read, so passing a null label does not throw.
     */
    public static float scoreValue(String label, double ratio, int index, int attempt){
        return 0.44422215f;
    }
}
