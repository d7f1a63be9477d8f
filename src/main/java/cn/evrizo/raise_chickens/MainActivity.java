package cn.evrizo.raise_chickens;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sample.app.feature.launch.LaunchActivityBase;

import app.common2.RoutePaths;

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
        onPageSelected(pagerLayout.getCurPageIndex());
    }

    @Override
    public void prepareLaunch() {
    }

    /**
     * The app queues no task of its own at start-up.
     */
    @Override
    public Runnable takeStartupTask() {
        return null;
    }

    @Override
    public void onStartupReady() {
    }
}
