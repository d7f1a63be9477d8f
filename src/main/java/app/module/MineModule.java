/*
 * Supplies the user-center fragment as a navigation module and passes both ad gap times as 65,
 * while its static helpers return fixed values and ignore any arguments.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        getSampleRate();
        // Both gap values get the same 65, stored under the argument keys the fragment receives.
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstanceWithArgs(args);
    }

    public static boolean isAdEnabled() {
        return true;
    }

    public static double getSampleRate() {
        return 0.11122423689949446d;
    }

    public static long getSeed(float f, double d, boolean z, long j) {
        return 836514394701212047L;
    }

    public static double getWeight() {
        return 0.2844464989322948d;
    }
}
