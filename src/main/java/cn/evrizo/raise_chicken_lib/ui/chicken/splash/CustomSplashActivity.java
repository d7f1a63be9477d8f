/*
 * Holds the splash flow until locally stored answers allow the base class to continue. With no ID
 * card number in MMKV, it shows the age icon and health advice, then the anti-addiction dialog.
 * Once that dialog is verified, or when a number is already stored, it checks for a teenager-mode
 * password. If one is set it continues at once; otherwise it shows the teenager-mode entry dialog
 * first, and closing that dialog or an OPEN_TEENAGERS_MODE ActionEvent from EventBus continues the
 * flow. Each dialog fragment is built once and reused, and the EventBus subscription lasts from
 * onCreate to onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.game.action.ActionEvent;
import app.core.sdk.splash.base.BaseSplashActivity;
import app.ads4.AdRegistry;
import app.ads4.AdUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import u1721.uf00_2;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends BaseSplashActivity {

    private TeenagersModeEntryDialogFragment teenagersEntryFragment;

    private AntiAddictionDialogFragment antiAddictionFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_splash;
    }


    private ImageView ageIcon;

    private LinearLayout healthAdviceLayout;


    @Override
    public void onLoginStateUpdated(boolean loggedIn) {
        String message = "onSdkInitResult--->" + loggedIn;
    }

    @Override
    public void onSplashReady() {
        // No ID card number stored yet: show the age hints and the anti-addiction dialog
        if (StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER")))
        {
            // The null checks skip any view that initViews has not bound, because findViewById
            // returns null when the layout lacks the id.
            if (ageIcon != null) {
                ageIcon.setVisibility(View.VISIBLE);
            }

            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
            // Returning here holds the splash until the dialog's verified callback continues it.
            return;
        }
        // A non-empty stored password skips the entry dialog and hands over to the base flow at
        // once.
        if (isTeenagersPasswordSet()) {
            super.onSplashReady();
        } else {
            showTeenagersEntryDialog();
        }
    }
    public static void proceedAfterEntry(CustomSplashActivity activity) {
        activity.invokeSuperCheck();
    }

    private boolean isTeenagersPasswordSet() {
        // Using "" as the default and testing with isEmpty treats a missing key and a cleared
        // password the same way; TeenagersOpenStatusActivity clears it by writing "".
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(password);
    }

    public static void proceedAfterAntiAddiction(CustomSplashActivity activity) {
        activity.invokeSuperCheck();
    }

    private void showAntiAddictionDialog() {
        if (antiAddictionFragment == null) {
            antiAddictionFragment = new AntiAddictionDialogFragment();
            antiAddictionFragment.setOnVerifiedListener(new AntiAddictionDialogFragment.OnVerifiedListener() {
                @Override
                public void onVerified() {
                    // After verification only the password check is repeated, matching the second
                    // half of onSplashReady without running the ID card check again.
                    if (CustomSplashActivity.hasTeenagersPassword(CustomSplashActivity.this)) {
                        proceedAfterAntiAddiction(CustomSplashActivity.this);
                    } else {
                        launchEntryDialog(CustomSplashActivity.this);
                    }

                }

            });
        }
        // isAdded stops a second show of the same instance, which the fragment manager rejects.
        // The destroyed check avoids showing after the activity's fragment manager has been torn
        // down.
        if (!antiAddictionFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionFragment.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    private void showTeenagersEntryDialog() {
        if (teenagersEntryFragment == null) {
            teenagersEntryFragment = new TeenagersModeEntryDialogFragment();
            teenagersEntryFragment.setCloseListener(new TeenagersModeEntryDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    proceedAfterEntry(CustomSplashActivity.this);
                }
            });
        }

        if (!teenagersEntryFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersEntryFragment.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    public static void launchEntryDialog(CustomSplashActivity activity) {
        activity.showTeenagersEntryDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(ActionEvent actionEvent) {
        if (actionEvent != null && !StringUtils.isEmpty(actionEvent.action)) {
            if (actionEvent.action.equals("OPEN_TEENAGERS_MODE")) {
                if (teenagersEntryFragment != null) {
                    teenagersEntryFragment.dismiss();
                }
                proceedAfterMessage(this);
            }
        }
    }

    public static void proceedAfterMessage(CustomSplashActivity activity) {
        activity.invokeSuperCheck();
    }

    public static boolean hasTeenagersPassword(CustomSplashActivity activity) {
        return activity.isTeenagersPasswordSet();
    }

    /**
     * Calls the base onSplashReady directly rather than this override, so continuing after a
     * dialog does not loop back into the ID card and password gates.
     */
    private void invokeSuperCheck() {
        super.onSplashReady();
    }

    @Override
    public boolean shouldSkipSplash() {
        // Skips the splash only when the session id is exactly "0" and the ad manager is enabled.
        // A null or empty id gives false, and so does "5" whatever the manager reports.
        String forceSplash = AdUtils.getSessionId();
        if (StringUtils.isEmpty(forceSplash)) {
            return false;
        }
        return forceSplash.equals("0") && AdRegistry.getManager().isEnabled();
    }


    @Override
    public void onLoginSucceeded() {
        startSplashFlow(true);
    }

    @Override
    public void navigateToNext() {
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    @Override
    public void onCreate(@Nullable @uf00_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard avoids the EventBus error raised when the same subscriber
            // registers twice.
            EventBus.getDefault().register(this);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void initViews() {
        super.initViews();
        ageIcon = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }
}
