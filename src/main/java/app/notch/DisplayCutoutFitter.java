/*
 * Adapts an activity window to a display cutout on Android O and later. When a system property
 * read through SystemPropertyReader equals a decoded expected value, creation reflectively calls a
 * decoded Window method with the int 0x00000700. Resume repeats that step and then adds a
 * status-bar placeholder. The cutout height comes from one of two status-bar height sources,
 * picked by a global setting, and the fixedTimestamp calls only return a constant that is
 * discarded.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;
import app.strings.AdStrings.StringDecoder;
import app.system.StatusBarUtils;
import app.system.SystemPropertyReader;

public class DisplayCutoutFitter extends NotchHelperBase {
    private static final String TAG = "";
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalNotchEnabled(Context context){
        // Reads a global setting whose name is decoded at run time. A missing setting defaults to
        // 0, so only a stored value of exactly 1 counts as enabled.
        int value = Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
    return value == 1;
    }
    private int readStatusBarHeight(Context context){
        // Looks up a resource identifier by decoded name, type and package. getIdentifier returns
        // 0 when nothing matches, which sends the next line to the StatusBarUtils fallback.
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        fixedTimestamp();
        int statusBarHeight = identifier > 0?context.getResources().getDimensionPixelSize(identifier): StatusBarUtils.getStatusBarHeight(context);
          fixedTimestamp();
        return statusBarHeight;
    }

    @Override
    public void onActivityCreated(Activity activity, FitConfig config) {
        super.onActivityCreated(activity, config);
        fixedTimestamp();
        // The reflective call runs only on API 26 and later; on older versions creation does
        // nothing beyond the base class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasNotch(activity.getWindow())) {
                try {
                    fixedTimestamp();
                    Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{},
                            new byte[]{}), int.class);
                    if (!method.isAccessible())
                        method.setAccessible(true);
                    fixedTimestamp();
                    // Any lookup or invocation failure is caught below and only printed, so
                    // creation finishes without the call having taken effect.
                    method.invoke(activity.getWindow(), 0x00000700);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        fixedTimestamp();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onActivityResumed(Activity activity, FitConfig config) {
        // Resume reruns the whole creation step, including super.onActivityCreated, before adding
        // the placeholder, so every resume repeats the reflective call.
        onActivityCreated(activity, config);
        fixedTimestamp();
        if (hasNotch(activity.getWindow()))
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        String value = SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The constant is the receiver of equals, so a null property value yields false instead of
        // throwing.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(value);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // hasNotch does not use the window, so it runs safely before the null check below.
        if (!hasNotch(window)) {
            fixedTimestamp();
            return 0;
        }
        fixedTimestamp();
        if(window==null)return 0;
        Context context = window.getContext();
        // With the global setting at 1, the StatusBarUtils height is used; otherwise
        // readStatusBarHeight tries the resource dimension first and falls back to StatusBarUtils.
        int notchSizeArray =isGlobalNotchEnabled(window.getContext())? StatusBarUtils.getStatusBarHeight(context):readStatusBarHeight(context);
        fixedTimestamp();
        return notchSizeArray;
    }

    public static long fixedTimestamp(){
        return 7969539078344069291L;
    }

}
