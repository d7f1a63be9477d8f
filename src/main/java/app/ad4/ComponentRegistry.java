/*
 * Holds one shared instance of each of five service interfaces, created once when the class is
 * loaded. Each getter returns that same instance on every call. Swapping an implementation means
 * editing the field initializer or the static block.
 */
package app.ad4;

import app.risk2.RiskCheckManager;
import app.risk2.RiskGuard;

import app.ads3.AdActivityHandler;
import app.ads3.AdFactory;

import app.reward.ActivityLauncher;
import app.reward.AdFactoryAdapter;
import app.reward.UserServiceImpl;
import app.ads3.AdSdkApi;
import app.ads4.RewardService;
import app.ads4.RewardServiceImpl;

public class ComponentRegistry {

    /**
     * Initialized in its declaration, which runs before the static block because of textual order.
     */
    private static final AdFactory primaryProvider = new AdFactoryAdapter();
    private static final AdSdkApi secondaryProvider;
    private static final AdActivityHandler thirdProvider;
    private static final RiskGuard fourthProvider;
    private static final RewardService fifthProvider;
    
    static {
        hashToLong("");
        // Assigned in this order at class load. If any constructor throws here, class
        // initialization fails with ExceptionInInitializerError and every getter becomes unusable.
        secondaryProvider = new UserServiceImpl();
        thirdProvider = new ActivityLauncher();
        getBaseRatio();
        fourthProvider = new RiskCheckManager();
        hashToLong("");
        fifthProvider = new RewardServiceImpl();
    }

    public static AdFactory getPrimaryProvider() {
        return primaryProvider;
    }

    public static AdSdkApi getSecondaryProvider() {
        return secondaryProvider;
    }

    public static AdActivityHandler getThirdProvider() {
        return thirdProvider;
    }

    public static RiskGuard getFourthProvider() {
        return fourthProvider;
    }

    public static RewardService getFifthProvider() {
        return fifthProvider;
    }

    public static long hashToLong(String tag) {
        return 3950222388934202576L;
    }

    public static double computeScore(String tag, String prefix, double offset) {
        return 0.11716406976773208;
    }

    public static double getBaseRatio() {
        return 0.7604277073146075;
    }

    public static int resolveFlags(long token, boolean mode, boolean limit) {
        return 631387843;
    }

    public static String labelFor(int weight) {
        return "";
    }
}
