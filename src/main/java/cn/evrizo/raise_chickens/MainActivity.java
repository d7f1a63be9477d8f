package cn.evrizo.raise_chickens;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sample.app.feature.launch.LaunchActivityBase;

import app.common2.RoutePaths;
import app.module.main.ui.notification.NotificationPermissionActivity;

/**
 * The app's main screen and launcher: the splash runs first, then the home tabs that the module
 * manager builds from the navigation config (the chicken game, the web pages).
 */
@Route(path = RoutePaths.MAIN_ACTIVITY_PATH)
public class MainActivity extends LaunchActivityBase {

    /**
     * Loads the tab modules into the pager once privacy is accepted; the first page counts as
     * selected, which starts the home's start-up queue.
     */
    @Override
    public void setupTabs() {
        pagerLayout.init(this);
        // Counts the current page as selected by hand, since init alone does not report a
        // selection.
        onPageSelected(pagerLayout.getCurPageIndex());
    }

    @Override
    public void prepareLaunch() {
    }

    /** The app's own start-up step, handed out once: the notification-permission guide. */
    private Runnable startupTask = () -> {
        NotificationPermissionActivity.showIfNeeded(this);
        // Runs only after the guide has been asked for, so the queue moves on to its next step.
        scheduleDrain();
    };

    /**
     * The start-up step for the home's start-up queue, once; later page selections get none.
     */
    @Override
    public Runnable takeStartupTask() {
        Runnable task = startupTask;
        // Cleared on the first call, so the guide can be handed out only once per Activity.
        startupTask = null;
        return task;
    }

    @Override
    public void onStartupReady() {
    }
}
