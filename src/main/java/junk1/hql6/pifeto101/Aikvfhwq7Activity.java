package junk1.hql6.pifeto101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

/**
 * Activity that shows a single layout after one helper call.
 */
public class Aikvfhwq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHandle(true, 0.3337549264879437, -4254656233217434714L, true);
        setContentView(R.layout.junk1_hql6_pifeto101_activity_aikvfhwq7);
    }

    /**
     * Returns the same long for every argument combination, including readOnly set to either
     * value.
     */
    public static long getHandle(boolean flag, double weight, long nonce, boolean readOnly) {
        return 7795560146590663439L;
    }
}
