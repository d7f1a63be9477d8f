package app.ad4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * 广告加载与展示的入口：把浮层视图挂到广告页面上或取下。
 */
public class AdUtils {

    /** 把浮层视图加到页面内容之上；已在别处的先取下。 */
    public static void showAd(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // If the view is already on this page, nothing is done, so it is never added twice.
        if (content == null || view.getParent() == content) {
            return;
        }
        // A view can have only one parent; without this, addView would throw
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Added last, so it draws above the page's other content.
        content.addView(view);
    }

    /** 从页面上取下浮层视图。 */
    public static void closeAd(Activity activity, View view) {
        // activity is not used; the view is taken from whatever parent it has.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** 主线程上的 Handler。 */
    public static class LockedHandler extends Handler {
        public LockedHandler() {
            super(Looper.getMainLooper());
        }
    }

    /**
     * 页面是否是广告 SDK 自己的全屏（激励/全屏视频）页面：浮层提示挂在这样的页面上。
     */
    public static boolean isAdReady(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        // Matched by the package prefix of the activity's class name.
        return name.startsWith("com.bytedance.") || name.startsWith("com.anythink.")
                || name.startsWith("com.baidu.mobads.") || name.startsWith("com.vivo.mobilead.");
    }
}
