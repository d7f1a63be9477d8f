/*
 * Static entry points for app start-up. They check whether this is the app's main process, forward
 * SDK set-up and listener registration to the AdManager singleton, and configure the X5 web engine
 * through QbSdk. The AdManager calls only forward their arguments; all other work happens in that
 * singleton.
 */
package app.ad4;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdManagerHolder.AdManager;
import app.ads3.AdRequest;
import app.ads3.DefaultAdManager;
import app.ads4.FlagCallback;
import app.strings.AdStrings.StringDecoder;

public class SdkInitializer {

    /**
     * Finds the running-process entry whose pid matches this process and compares its name with
     * the package name, the name the main process runs under. Returns false when no entry matches.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        blankText(0.5369948170364158);
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            blankText(0.13907646395392437);
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
            computeCode(3332060884391096823L, false, 774093314);
        }
        return false;
    }

    public static void initSdk(Application application, AdRequest request) {
        AdManager.getInstance().init(application, request);
        computeCode(2958938597487622979L, true, -1819369210);
    }

    public static void initAdSdk(Application application, AdRequest request, DefaultAdManager manager) {
        AdManager.getInstance().initWithListener(application, request, manager);
        computeCode(-8544962935485412536L, false, 8511203);
    }

    /**
     * Despite its name, this forwards the manager to AdManager.addListenerAndInit.
     */
    public static void unregisterCallback(DefaultAdManager manager) {
        AdManager.getInstance().addListenerAndInit(manager);
    }

    public static void registerCallback(FlagCallback listener) {
        AdManager.getInstance().addListener(listener);
        computeId(-1790308158, "", true, 0.1762374F);
    }

    /**
     * The third-party set-up that waits for privacy consent: the X5 web engine.
     */
    public static void init(Application application) {
        initX5(application);
    }

    /**
     * Passes two boolean TBS settings before starting the X5 environment, so they are in place
     * when it starts. Both callbacks are empty, so neither the end of core set-up nor a failed
     * view set-up is acted on here.
     */
    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        computeCode(-5580084443155480181L, false, -1431540330);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);
        computeCode(-3615429513492717971L, false, 1328992751);
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            public static float decoyScore(double ratio, int count) {
                return 0.08026004F;
            }

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean success) {

            }
        });
        computeCode(1000122536305966121L, false, -1885895447);
    }

    public static int computeCode(long seed, boolean flag, int total) {
        return 662457934;
    }

    public static long computeId(int code, String tag, boolean label, float scale) {
        return -8002088877431352174L;
    }

    public static String blankText(double base) {
        return "";
    }
}
