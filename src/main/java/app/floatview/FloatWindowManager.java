/*
 * Singleton that keeps one DraggableFloatView and moves it into the content layout of each
 * activity as it starts or resumes. registerCallbacks must run first: it routes activity lifecycle
 * events to attach2 and detach2. It also registers a FloatListener whose debug-enable event
 * reaches setup. setup installs an AdListener whose onClose builds the view and makes clicks open
 * the feedback page. layoutRef is shared state: attach2 sets it, detach2 clears it, and show adds
 * the view only while it points to a live layout. An activity opened from the feedback-list URL
 * never receives the view.
 */
package app.floatview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import AdCallbacks.AdListener;
import app.ads4.AdUtils;
import app.adcache.ScreenUtil;
import app.adcache.WebPageLauncher;
import app.home.core.BaseApplication;
import app.client.core.login.LoginManager;
import ads.floatwidget.DraggableFloatView;

import java.lang.ref.WeakReference;

/**
 * 负责悬浮窗显示、移除和生命周期处理。
 */
public class FloatWindowManager implements FloatWindowApi {
    /**
     * Created once, by getInstance.
     */
    private static FloatWindowManager instance;

    /**
     * Null until show runs; after that, the same view is only moved between layouts.
     */
    private DraggableFloatView floatView;
    /**
     * Weak, so a finished activity's layout is not kept alive; addToLayout does nothing while it
     * is unset or cleared.
     */
    private WeakReference<FrameLayout> layoutRef;
    /**
     * Last resumed activity; clicks open the feedback page from it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set while a feedback web activity exists; attach2 skips that activity.
     */
    private WeakReference<Activity> feedbackActivityRef;

    private final String tag = FloatWindowManager.class.getSimpleName();

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                // Second check under the lock stops two threads that both passed the first check
                // from each building an instance.
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void registerCallbacks(Application application, FloatCallback callback) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onActivityCreated2(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach, and start and resume both attach. The repeats do no
                // harm: after onStart has added the view, onResume finds it already in this layout
                // and returns.
                detach2(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching, so a later click opens feedback from the activity in
                // front.
                activityRef = new WeakReference<>(activity);
                attach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
            }
        });

        // 注册调试回调
        LoginManager.getInstance().addCallback(new FloatListener(this, callback));
    }

    @Override
    public void attach2(Activity activity) {
        // Returns before layoutRef is touched, so the view stays off the feedback page.
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            return;
        }
        FrameLayout layout = getContentLayout(activity);

        if (layout != null) {
            // A View can have only one parent, so it is taken out of the old layout before
            // addView; without this, addView would throw.
            if (floatView != null) {
                if (floatView.getParent() == layout) {
                    return; // 已绑定到当前 Activity
                }
                if (floatView.getParent() != null) ((ViewGroup)floatView.getParent()).removeView(floatView);
                layoutRef = new WeakReference<>(layout);
                addToLayout(floatView);
                return;
            }
        }
        // Reached when no view exists yet, or when the layout is null. It only records the layout
        // so that a later show can add into it.
        layoutRef = new WeakReference<>(layout);
    }

    @Override
    public void detach2(Activity activity) {
        // Before show there is nothing to detach.
        if (floatView == null) return;
        FrameLayout layout = getContentLayout(activity);
        if (floatView != null && layout != null && ViewCompat.isAttachedToWindow(floatView)) {
            layout.removeView(floatView);
        }

        // Example: A opens B. Pausing A clears the reference, then starting B sets it to B. When A
        // stops later, B's layout is not A's, so the reference to B is kept.
        if (getAttachedLayout() == layout) {
            layoutRef = null;
        }
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        // Recorded at creation, so even the first start of this activity is skipped.
        if (isFeedbackActivity(activity)) {
            feedbackActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isFeedbackActivity(activity)) {
            feedbackActivityRef = null;
        }
    }

    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) return false;
        Intent intent = activity.getIntent();
        if (intent == null) return false;

        String url = intent.getStringExtra("ext_webView_from_url");
        // A missing extra, an empty one, or any other ending gives false.
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    /**
     * With false, setup does nothing, and any ad listener set earlier stays in place.
     */
    public void applyPermission(FloatCallback callback, boolean permissionGranted) {
        setup(callback, permissionGranted);
    }

    @Override
    public void show(Context context) {
        // Later calls are ignored, whatever context they pass.
        if (floatView != null) return;
        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        float elevationDp = 2f; // 可调整
        // Elevation is given in dp and converted to pixels, so the shadow looks the same on every
        // density. The view is then added only if attach2 has already recorded a layout.
        floatView.setTranslationZ(ScreenUtil.dpToPx(context, elevationDp));

        // 第一次绑定
        addToLayout(floatView);
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Ignored before show; onClose calls show first, so its listener lands.
        if (floatView!=null) floatView.setClickListener(listener);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wraps the content and sits at the end edge, centred vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private Activity getCurrentActivity(){
        // Null before any resume, or after the activity is collected; openFeedback then receives
        // null.
        if (activityRef==null) return null;
        else return activityRef.get();
    }

    private FrameLayout getContentLayout(Activity act) {
        if (act == null) {
            return null;
        }
        try {
            // android.R.id.content is the FrameLayout that holds the views set with
            // setContentView. Any exception is printed and gives null.
            View decorView = act.getWindow().getDecorView();
            FrameLayout content = decorView.findViewById(android.R.id.content);
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private FrameLayout getAttachedLayout() {
        return layoutRef == null ? null : layoutRef.get();
    }

    private void addToLayout(View floatView) {
        // The weak reference may have been cleared, so the view is added only while the layout is
        // still reachable.
        if (getAttachedLayout() == null) return;
        getAttachedLayout().addView(floatView);
    }

    private void setup(final FloatCallback callback, boolean permissionGranted) {
        if(permissionGranted){
            // URL calls go to the stored callback when it is non-null, otherwise to AdListener's
            // own handling.
            AdUtils.setAdListener(new AdListener(){
                @Override
                public boolean handleUrl(String url) {
                    if (callback!=null){
                        return callback.handleUrl(url);
                    }
                    return super.handleUrl(url);
                }
                @Override
                public boolean interceptUrl(String url) {
                    if (callback!=null){
                        return callback.interceptUrl(url);
                    }
                    return super.interceptUrl(url);
                }
                @Override
                public void onClose() {
                    // The application context is used because the view must outlive any single
                    // activity.
                    FloatWindowManager.this.show(BaseApplication.instance.getApplicationContext());
                    // After a click, further clicks within 800 ms are dropped, so one tap cannot
                    // open several feedback pages.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800){
                        @Override
                        public void onDebouncingClick(View v) {
                            // The activity is looked up at click time, so the page opens from
                            // whichever activity was last resumed.
                            WebPageLauncher.openFeedback(getCurrentActivity());
                        }
                    });
                }
            });
        }
    }
}
