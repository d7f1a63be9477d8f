/*
 * Fits an activity to a display cutout on Android O and later, using classes and methods located
 * by reflection under decoded names. Cutout presence and height come from no-argument methods on a
 * class loaded through the window context's class loader. When a cutout is present, creation wraps
 * the window's layout parameters in a decoded class and passes CUTOUT_FLAG to it. Resume repeats
 * creation and adds a status-bar placeholder, and reflection failures are swallowed, yielding
 * false, 0 or an early return. isSupported, defaultRatio, isEnabledFor, encodeParams and
 * shouldSkip return constants whose results are never used.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;
import app.strings.AdStrings.StringDecoder;
import app.system.StatusBarUtils;

public class NotchFitter extends NotchHelperBase {
    private static final String TAG = NotchFitter.class.getSimpleName();
    /**
     * Value 0x10000 (65536), passed as the single int argument to the decoded wrapper method in
     * both applyLayoutFlag variants.
     */
    public static final int CUTOUT_FLAG = 0x10000;
    /**
     * Decoded once in the static initializer when the class loads, then used as the secure-setting
     * name in isNotchEnabled.
     */
    private static final String notchSettingKey;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyLayoutFlag(Window window) {
        // A null window returns at once and leaves nothing changed.
        if (window == null) {
            defaultRatio();
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> paramsClass = Class
                    .forName(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            isSupported( false,  "",  0.0009976029f,  false);
            // The wrapper is constructed from the window's current LayoutParams and the flag is
            // applied to that wrapper; this method does not call setAttributes on the window
            // afterwards.
            Object o = paramsClass.getConstructor(WindowManager.LayoutParams.class).newInstance(lp);
            Method method = paramsClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), int.class);
            method.invoke(o, CUTOUT_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        shouldSkip();
    }



    private boolean isNotchEnabled(Context context) {
        // A missing setting defaults to 0; only a stored value of 1 is treated as enabled.
        int value = Settings.Secure.getInt(context.getContentResolver(), notchSettingKey, 0);
        defaultRatio();
        return value == 1;
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyLayoutFlagViaMethod(Window window) {
        if(window==null){
            isSupported( true,  "",  0.5816298f,  true);
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            encodeParams( 0.1324256934383451,  false, -184063591,  0.25401426931808635);
            Class paramsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Object o = paramsClass.getConstructor(WindowManager.LayoutParams.class)
                    .newInstance(layoutParams);
            Method method = paramsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            isEnabledFor( "",  -2612774677457247175L);
            method.invoke(o, CUTOUT_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        shouldSkip();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityCreated(Activity activity, FitConfig config) {
        super.onActivityCreated(activity, config);
        shouldSkip();
        // The flag is applied only when hasNotch reports a cutout; otherwise creation does only
        // the base-class work.
        if (hasNotch(activity.getWindow())) {
            applyLayoutFlagViaMethod(activity.getWindow());
        }

    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResumed(Activity activity, FitConfig config) {
        // Reruns the full creation path, including the base callback and flag application, so
        // hasNotch is queried twice on each resume.
        onActivityCreated(activity, config);
        defaultRatio();
        if (hasNotch(activity.getWindow()))
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        boolean ret = false;
        try {
            // A null window throws NullPointerException here, which the Exception catch absorbs,
            // so the method returns false.
            ClassLoader cl = window.getContext().getClassLoader();
            Class utilClass = cl.loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            isSupported( true,  "",  0.8550527f,  false);
            Method get = utilClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The class object is passed as the receiver, which a static method ignores. The
            // result is unboxed, so a null or non-boolean return throws into the catch and leaves
            // ret false.
            ret = (boolean) get.invoke(utilClass);
            isSupported(false, "", 0.69665444f, false);
        }  catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } catch (Exception e) {
           StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        catch (Throwable e){return false;}
        return ret;
    }

    public static boolean isSupported(boolean eligible, String domain, float umin, boolean privacy){
        return true;
    }
    public static double defaultRatio(){
        return 0.889143563252998;
    }
    public static boolean isEnabledFor(String feature, long timestamp){
        return true;
    }
    public static String encodeParams(double f, boolean k, int g, double l){
        return "";
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // Without a cutout the method returns 0 before any reflection runs.
        if (!hasNotch(window)) {
            isSupported( true,  "",  0.19241947f,  true);
            return 0;
        }
        // Pre-filled with zeros so every failure path can still return ret[1], giving 0.
        int[] ret = new int[]{0, 0};
        try {
           defaultRatio();
            ClassLoader cl = window.getContext().getClassLoader();
            Class utilClass = cl.loadClass(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method getMethod = utilClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The decoded getter is expected to return an int array whose second element is the
            // height; for example, a result of {1080, 80} makes this method return 80.
            ret = (int[]) getMethod.invoke(utilClass);
        }  catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e){
            return ret[1];
        }
        shouldSkip();
        return ret[1];
    }

    public static boolean shouldSkip(){
        return false;
    }

    static {
        // Runs once when the class is initialised, before any instance method can read
        // notchSettingKey.
        notchSettingKey =StringDecoder.decode(new byte[]{},
        new byte[]{});
    }

}
