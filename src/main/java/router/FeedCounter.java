package router;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens what the main screen has no tab or web game for: an action that is a route path
 * ("/group/page") is navigated to; any other action is not handled.
 */
public class FeedCounter {

    private static final FeedCounter INSTANCE = new FeedCounter();

    private FeedCounter() {
    }

    public static FeedCounter getInstance() {
        return INSTANCE;
    }

    public boolean handle(String action) {
        // Only actions starting with "/" are taken as route paths; false means nothing was opened.
        if (TextUtils.isEmpty(action) || !action.startsWith("/")) {
            return false;
        }
        ARouter.getInstance().build(action).navigation();
        return true;
    }
}
