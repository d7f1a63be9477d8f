/*
 * Callbacks for back presses and activity lifecycle steps; onCreate also receives another
 * listener.
 */
package app.rewardad;

import android.os.Bundle;

public interface ActivityEventListener {

    boolean onBackPressed();

    void onCreate(Bundle savedInstanceState, ActivityEventListener eventListener);

    void onPause();

    void onResume();
}
