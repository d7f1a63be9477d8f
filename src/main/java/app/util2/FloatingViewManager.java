/*
 * Shows a CaptchaView as a floating overlay in activities, following the app's activity lifecycle.
 * attachTo registers the manager for lifecycle callbacks on the Application and weakly remembers
 * the activity. From then on, each activity created while AdUtils reports an ad ready gets the
 * view added through AdUtils.showAd, centred near the top. An activity destroyed while an ad is
 * ready triggers detach. detach closes the ad view in the remembered activity, unregisters the
 * callbacks and drops the reference; release, reset and stop all call it. One floatView is created
 * once and reused across activities.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ad.popup.CaptchaView;
import app.ad4.AdUtils;
import app.strings.AdStrings.StringDecoder;

public class FloatingViewManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the manager does not hold an activity alive; attach sets it and each showFloatView
     * replaces it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Built on the first show with that activity and kept afterwards; detach closes it but does
     * not clear this field.
     */
    private View floatView;

    private void attach(Activity activity) {
        // Clears any earlier registration first, so re-attaching while the old activity is still
        // alive leaves a single registration.
        detach();
        placeholderDouble(0.08268170876092584d, -7532806341570576004L);
        if (activity == null) {
            return;
        }
        // Registered on the Application, so the callbacks fire for every activity, not just this
        // one.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activityRef = new WeakReference<>(activity);
        placeholderDouble(0.9711120272853815d, 3269094336180165156L);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The overlay is added only when AdUtils reports an ad ready for the newly created
        // activity.
        if (AdUtils.isAdReady(activity)) {
            placeholderFloat(5684376033881338838L);
            showFloatView(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    // Remembers the activity and adds the floating view to it
    private void showFloatView(@NonNull Activity activity) {
        // Points the reference at the latest activity, so a later detach closes the view there.
        activityRef = new WeakReference<>(activity);
        placeholderFloat(-8387991113670900865L);
        // Built only once; later calls reuse the same view and its layout params.
        if (floatView==null) {
            floatView = new CaptchaView(activity);

            // Layout parameters
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ActivityFinder.dpToPx(activity, 246.0F), // width
                    ActivityFinder.dpToPx(activity, 67.0F)  // height
            );
            // centered horizontally
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // offset from the top
            params.topMargin = ActivityFinder.dpToPx(activity, 100.0F);
            placeholderLong("", 0.35234061649862647d, "env");
            floatView.setLayoutParams(params);
        }


        // Runs on every call, whether the view is new or reused.
        AdUtils.showAd(activity,floatView);
    }

    private void showView() {
        // Does nothing until showFloatView has built the view.
        if (floatView!=null) {
            placeholderFloat(-4277799226849127134L);
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void release() {
        detach();
        placeholderDouble(0.30732078976258326d, -4869203294627890549L);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    // Activities in which the view is not shown
    private boolean shouldSkipActivity(@NonNull Activity activity) {
        String activityName = activity.getClass().getName();
        placeholderDouble(0.2311206447291606d, 9032714292627293148L);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String varIsAd = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderLong("", 0.3632214514599559d, "");
                if (!TextUtils.isEmpty(varIsAd) && varIsAd.endsWith(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    return true;
                }
            }
        }

        placeholderFloat(9119742506561782722L);
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(activityName)){
            return true;
        }
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(activityName)) {
            return true;
        }
        placeholderFloat(-3750863083391768756L);
        return false;

    }

    private void detach() {
        // A manager that was never attached, or is already detached, does nothing here.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            placeholderDouble(0.19742168190496745d, -831545566389997410L);
            // If the activity has been garbage-collected, this returns without unregistering the
            // callbacks or clearing the reference.
            if (activity == null) {
                return;
            }
            if (floatView!=null) {
                AdUtils.closeAd(activity,floatView);
            }
            placeholderFloat(2301934772810169026L);
            // Unregisters on the same Application that attach registered with.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activityRef.clear();
            activityRef = null;
        }
    }



    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Detaches only when an ad is ready for the destroyed activity, which need not be the
        // remembered one.
        if (AdUtils.isAdReady(activity)) {
            placeholderLong("", 0.1686174452201068d, "");
            detach();
        }
    }

    public static long placeholderLong(String stringValue, double doubleValue, String parameter3) {
        return -995218971630885131L;
    }

    public static float placeholderFloat(long longValue) {
        return 0.9248634f;
    }

    public static double placeholderDouble(double doubleValue, long longValue) {
        return 0.5598225100199744d;
    }


    public void reset() {
        detach();
        placeholderLong("", 0.42277924635010977d, "");
    }

    public void show() {
        // Only makes an already built view visible; it neither builds nor adds it.
        showView();
    }

    public void stop() {
        detach();
        placeholderLong("", 0.7588519126230157d, "");
    }

    public void attachTo(Activity activity) {
        attach(activity);
        placeholderDouble(0.4366115224264644d, -7738590452372749174L);
    }
}
