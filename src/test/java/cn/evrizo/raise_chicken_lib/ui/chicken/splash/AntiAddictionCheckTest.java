package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import cn.evrizo.raise_chickens.StartTest;
import standin.StandInAdPlatform;
import vch.qfq.raise_chicken_lib.R;

/**
 * The real-name check on the splash: the platform names the app's channel "0"
 * (StandInAdPlatform), so after consent and the sign-in the splash runs its gates; with no ID card
 * stored it shows the anti-addiction dialog; a wrong ID keeps it open and stores nothing, a right
 * name and ID are stored and the splash goes on to the teenager-mode entry (no teenager password yet).
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionCheckTest {

    @After
    public void clearChannel() {
        // The channel is static state. Left set, it would make later tests in the same JVM run the
        // real-name gates too.
        StandInAdPlatform.channel = null;
        AdManager.getInstance().getAdConfig().setChannel(null);
    }

    @Test
    public void rightNameAndIdAreStoredThenTheTeenagerEntryShows() throws Exception {
        // MMKV has to be initialised before the first encode.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Resets both entries that other tests may have stored, so the splash runs its gates from
        // the start.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        StandInAdPlatform.channel = "0";

        CustomSplashActivity splash = StartTest.startAndConsent().splash();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("anti-addiction");
        assertNotNull(dialog);

        // This ID differs from the accepted one by a single digit and is refused.
        confirm(dialog, "张三", "11010519491331002X");
        // A refused ID stores nothing, and the splash does not go on to the teenager entry.
        assertEquals("", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("teenager_entry"));

        // The same dialog instance is used again, since the refusal kept it open.
        confirm(dialog, "张三", "11010519491231002X");
        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        Fragment entry = splash.getSupportFragmentManager().findFragmentByTag("teenager_entry");
        assertNotNull("the splash goes on to the teenager-mode entry", entry);
        assertFalse("the real-name dialog is closed", dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    private static void confirm(DialogFragment dialog, String name, String idCard) {
        ((EditText) dialog.getView().findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.getView().findViewById(R.id.et_id_card)).setText(idCard);
        // The button ignores a second tap within its click interval.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        // Runs the work posted by the tap, so the stored value can be read straight after.
        ShadowLooper.idleMainLooper();
    }
}
