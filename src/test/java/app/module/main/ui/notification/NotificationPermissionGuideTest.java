package app.module.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.module.main.R;
import cn.evrizo.raise_chickens.HomeStart;

/**
 * The notification-permission guide: with notifications off, the home's start-up queue asks
 * once (the push initializer is declared) and keeps the day of the question (once a day); "go"
 * opens the system's notification settings and, 800 ms later, the mock notification guide over
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionGuideTest {

    @Test
    public void goOpensTheNotificationSettingsAndTheGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MMKV.initialize(app);
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "");

        HomeStart start = new HomeStart();
        Intent ask;
        try {
            // The queue asks after the stand-in's config reply, which comes on its own threads.
            ask = HomeStart.started(NotificationPermissionActivity.class);
        } finally {
            start.close();
        }
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        NotificationPermissionActivity page = Robolectric.buildActivity(NotificationPermissionActivity.class, ask).setup().get();
        page.findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertNotNull(settings);
        assertTrue(Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction())
                || Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction()));
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup();
    }
}
