/*
 * Detects a notch by calling a static boolean method, loaded by reflection through the window
 * context's class loader. On API 26 it adds a status-bar placeholder on resume when that method
 * returns true. The looked-up class and method are kept in fields, but every hasNotch call loads
 * them again. applyNotch and onStartNotch only delegate to the base class, and resetNotch reruns
 * the resume logic. The notch height is the status-bar height when a notch is reported, else 0.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.strings.AdStrings.StringDecoder;
import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;
import app.system.StatusBarUtils;

public class ReflectiveNotchAdapter extends NotchHelperBase {

    private static final String TAG = "";

    /**
     * Overwritten on each hasNotch call, and null until a class lookup has succeeded.
     */
    private Class flagClass;
    private Method flagMethod;

    @Override
    public void applyNotch(Activity activity, FitConfig fit) {
        super.applyNotch(activity, fit);
    }

    @Override
    @RequiresApi(api = 26)
    public void onStartNotch(Activity activity, FitConfig fit) {
        super.onStartNotch(activity, fit);
    }

    @Override
    @RequiresApi(api = 26)
    public void onResumeNotch(Activity activity, FitConfig fit) {
        super.onResumeNotch(activity, fit);

        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = 26)
    public void resetNotch(Activity activity, FitConfig fit) {
        onResumeNotch(activity, fit);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        boolean ret = false;
        if (window == null) return ret;

        Context context = window.getContext();
        ClassLoader clsLoader = context.getClassLoader();
        try {
            // Static boolean method looked up by reflection, queried with flag 0x20
            flagClass = clsLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagMethod = flagClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The class is passed as receiver, which a static method ignores. A missing class or
            // method, or a failed call, is swallowed by the Throwable catch and leaves ret false.
            ret = (boolean) flagMethod.invoke(flagClass, 0x20);
        } catch (Throwable e) {
        }
        return ret;
    }

    @Override
    @RequiresApi(api = 26)
    public int getNotchHeight(Window window) {
        int ret = 0;

        if (!hasNotch(window)) {
            return ret;
        }

        // The status-bar height is reported as the notch height.
        ret = StatusBarUtils.getStatusBarHeight(window.getContext());

        return ret;
    }
}
