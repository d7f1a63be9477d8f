package com.chicken.smallgifts.tools;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * ARouter starts once per process, with the Application (AppHomeBase.onCreate). Robolectric makes a
 * new Application for every test in one JVM, where ARouter's statics would keep the first test's
 * Application and route to it: each Application's start starts the router afresh, as a new
 * process would. Registered for every run in robolectric.properties.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        // Lets the route centre drop what the last Application's start loaded before routes are
        // loaded again.
        LogisticsCenter.suspend();
        // ARouter's init does nothing while hasInit is true, so the flag is reset first.
        reflector(ARouterReflector.class).setHasInit(false);
        // @Direct calls ARouter's own init, not this shadow again.
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Accessor("hasInit")
        void setHasInit(boolean hasInit);

        @Static
        @Direct
        void init(Application application);
    }
}
