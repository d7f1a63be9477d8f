package coin;

import android.app.Activity;
import android.view.WindowInsets;

import display.DisplayDelegate;

/**
 * Coin information as the pages pass it around: the account snapshot (coins, cash, session), the
 * money box state (whether an award is due and the countdown to the next one), and the web page
 * to open for it. As the status bar delegate (app.util3.DisplayUtil.setDelegate) it gives the status
 * bar height that the Activity's window really has, once the window has its insets.
 */
public class CoinInfo implements DisplayDelegate {

    /** Ad types as the ad reports number them. */
    public static final class AdType {
        public static final int FEED = 4;

        private AdType() {
        }
    }

    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    /** The money box has an award to collect. */
    public boolean isCanAward;
    /** Time left until the next money box award, in milliseconds. */
    public long countDownTime;

    public String url;
    public boolean showTitle = true;

    public CoinInfo() {
    }

    public CoinInfo(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }

    public CoinInfo setUrl(String url) {
        // Returns this so the page settings can be chained.
        this.url = url;
        return this;
    }

    public CoinInfo setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    @Override
    public boolean isEnabled(Activity activity) {
        // The decor view has no root insets until it is attached to a window, so the delegate
        // reports itself unusable before then.
        return activity != null && activity.getWindow() != null
                && activity.getWindow().getDecorView().getRootWindowInsets() != null;
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        // The activity must not be null; unlike isEnabled, this does not check it.
        // getRootWindowInsets needs API level 23 or higher.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // 0 when the window has no insets yet.
        return insets != null ? insets.getSystemWindowInsetTop() : 0;
    }
}
