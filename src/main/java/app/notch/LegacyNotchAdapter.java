/*
 * Detects a notch from a named string resource and enables cutout layout by writing 1 through
 * reflection into a public field of WindowManager.LayoutParams. applyNotch does that write when a
 * notch is found. onResumeNotch does the same write and then adds a status-bar placeholder, and
 * resetNotch repeats the resume path. The notch height is the status-bar height, or 0 without a
 * notch.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.strings.AdStrings.StringDecoder;
import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;
import app.system.StatusBarUtils;

public class LegacyNotchAdapter extends NotchHelperBase {
    public LegacyNotchAdapter() {
    }

    @Override
    public void applyNotch(Activity activity, FitConfig fit) {
        super.applyNotch(activity, fit);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            try {
                Class cls = layoutParams.getClass();
                // getField sees only public fields, including inherited ones. If the name is
                // absent, the exception is caught and printed, and setAttributes is skipped.
                Field field = cls.getField(StringDecoder.decode(new byte[0], new byte[0]));
                field.setAccessible(true);
                // The params are written back with setAttributes afterwards, and only then does
                // the window apply the changed value.
                field.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResumeNotch(Activity activity, FitConfig fit) {
        super.onResumeNotch(activity, fit);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            try {
                Class cls = layoutParams.getClass();
                Field field = cls.getField(StringDecoder.decode(new byte[0], new byte[0]));
                field.setAccessible(true);
                field.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This step is outside the try, so the placeholder is still added when the reflective
            // write fails.
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @Override
    public void resetNotch(Activity activity, FitConfig fit) {
        this.onResumeNotch(activity, fit);
    }

    @Override
    public boolean hasNotch(Window window) {
        boolean ret = false;
        if (window == null) {
            return false;
        } else {
            try {
                Context context = window.getContext();
                Resources resources = context.getResources();
                // getIdentifier returns 0 when no resource of that name, type and package exists,
                // which leaves ret false.
                int identifier = resources.getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                String value = null;
                if (identifier > 0) {
                    value = resources.getString(identifier);
                }

                if (value != null) {
                    // A resource that exists but holds an empty string still counts as no notch.
                    ret = !TextUtils.isEmpty(value);
                }
            } catch (Exception e) {
            }

            return ret;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        // hasNotch returns false for a null window, so that case yields 0 before window is
        // dereferenced.
        return !this.hasNotch(window) ? 0 : StatusBarUtils.getStatusBarHeight(window.getContext());
    }
}
