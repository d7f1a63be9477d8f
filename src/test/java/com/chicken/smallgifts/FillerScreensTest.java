package com.chicken.smallgifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filler screens that the manifest declares open and show their own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyFillerScreenOpensAndShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int filler = 0;
        for (ActivityInfo info : activities) {
            // Only activities whose class name starts with "junk" are filler; every other activity
            // is skipped.
            if (!info.name.startsWith("junk")) {
                continue;
            }
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Exactly one child under content, a FrameLayout, which is the screen's own layout
            // root.
            assertEquals(info.name, 1, content.getChildCount());
            assertTrue(info.name, content.getChildAt(0) instanceof FrameLayout);
            filler++;
        }
        // The count the manifest must declare; adding or removing a filler screen changes it.
        assertEquals(770, filler);
    }
}
