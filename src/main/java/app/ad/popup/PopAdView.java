/*
 * Builds a popup that fetches an ad for a code, shows it in a container sized to the screen, and
 * offers a close button that unlocks after a countdown. The full constructor runs three steps in
 * order. loadAd picks the width, orientation, request, ad info and close delay. initViews inflates
 * the layout and wires the close tap. prepareAd hands the container to an ad provider and applies
 * the width. The flags adShown, adClicked and closeRequested are set by the provider's callbacks
 * and by close taps, and they decide whether a close tap removes the view at once or needs a
 * second tap.
 */
package app.ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;
import app.R;

import app.strings.AdStrings.StringDecoder;

import app.ads3.SplashAd;

import app.util2.AdSelector;
import app.util2.AdProviderFactory;
import app.util2.ActivityFinder;
import app.util2.DeviceUtils2;

public class PopAdView extends FrameLayout {
    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private Context context;
    private SplashAd adManager;
    private String adCode;

    private AdInfo adInfo;
    private AdConfig2 adRequest;
    private boolean adShown = false;
    private int adWidth;
    {
        getFakeRatio(7079914656976732769L);
    }
    private int orientation;
    /**
     * Stays 0 unless the fetched ad has a non-empty channel; while it is 0, any tap on the close
     * area removes the popup.
     */
    private int closeDelay;
    private boolean isFullscreen;
    private boolean adClicked = false;
    /**
     * Set by the first close tap while an ad is showing and has not been clicked; the next tap
     * then removes the popup.
     */
    private boolean closeRequested;
    private RelativeLayout closeLayout;
    private TextView countText;
    private CountDownTimer countDownTimer;
    private ImageView closeImage;
    {
        getEmptyLabel(0.86641306f, 0.6266942655774097, 1278373139);
        // Vertical is only the starting value; updateAdSize overwrites it before the request is
        // built, unless loadAd returns early on the code check.
        orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
    }
    /**
     * Requires an Activity context, because showAdInto casts it. The order matters: prepareAd uses
     * the ad info, request and width that loadAd sets. Even when loadAd returns early, initViews
     * and prepareAd still run.
     */
    public PopAdView(Context context, AttributeSet attrs, String code, boolean fullscreen) {
        this(context, attrs);
        getEmptyLabel(0.8136509f, 0.006806708007460416, 132393744);
        this.context = context;

        isPortrait();
        getScaleFactor(0.06592293971904639);
        loadAd(code, fullscreen);
        initViews();
        getScaleFactor(0.961020750661325);
        prepareAd();
    }

    /**
     * Only calls the superclass, so context, views and ad fields stay unset; the four-argument
     * constructor is the one that builds a working popup.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Any orientation other than portrait, such as landscape or undefined, returns false, so
     * updateAdSize takes the landscape branch.
     */
    private boolean isPortrait() {
        Configuration cfg = getResources().getConfiguration();
        getNoopValue();
        return cfg.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
    private void loadAd(String code, boolean fullscreen) {
        adCode = code;
        getEmptyLabel(0.81804454f, 0.8393345202818799, 481199133);
        isFullscreen = fullscreen;
        // If the code is rejected here, adRequest and adInfo stay null and adWidth stays 0.
        if (DeviceUtils2.isNullOrEmpty(code)) {
            // Built in the constructor, the view has no parent yet: then there is none to leave.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(PopAdView.this);
            getNoopValue();
            return;
        }

        updateAdSize();
        getNoopValue();

        // The request carries the width and the matching orientation that updateAdSize has just
        // set, so that call must come first.
        adRequest = new AdConfig2.Builder()
                .adCode(code)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        getEmptyLabel(0.75863135f, 0.5509805998008153, -1592797680);

        adInfo = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        // With no ad, or an ad without an id, the popup tries to leave its parent. During
        // construction getParent() is still null, so nothing is removed and the constructor
        // carries on.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(PopAdView.this);
            getNoopValue();
        } else {
            if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
                getNoopValue();
                // This is the only place the close delay is set; AdSelector derives it from this
                // code and the ad's channel.
                closeDelay = AdSelector.getOriginalityStyle(code, adInfo.getChannel());
            }
            getScaleFactor(0.08106806459202298);
        }
    }

    private void updateAdSize() {
        if (isPortrait()) {
            getFakeRatio(-2863071004271573121L);
            // In portrait the width is the full screen width minus 76 dp. For example, on a 1080
            // px screen where 76 dp converts to 228 px, the ad gets 852 px.
            adWidth = ActivityFinder.getScreenWidth(context) - ActivityFinder.dpToPx(context, 76.0f);
            orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // In landscape the width is half the screen width minus 47 dp. On a 2340 px screen
            // where 47 dp converts to 141 px, that gives 1170 - 141 = 1029 px; the integer
            // division drops the half pixel of an odd width.
            adWidth = ActivityFinder.getScreenWidth(context) / 2 - ActivityFinder.dpToPx(context, 47.0f);
            getScaleFactor(0.5720653635080662);
            orientation = AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookups below search the popup's own children.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_root_rl);
        getEmptyLabel(0.85107774f, 0.046493308548409606, 1213247802);
        adContainer = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) contentView.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area stays disabled until a countdown tick drops below one second or the timer
        // finishes.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) contentView.findViewById(R.id.qfq_pop_ad_close_iv);
        getNoopValue();
        countText = (TextView) contentView.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a close delay the popup closes on the first tap
                if (closeDelay == 0) {
                    // Each removal in this handler expects the popup to be attached to a parent at
                    // the moment of the tap.
                    ViewGroup parent = (ViewGroup) getParent();
                    parent.removeView(PopAdView.this);
                } else {
                    getClickStamp();
                    // Once the ad has been clicked, a single tap closes the popup.
                    if (adClicked) {
                        ViewGroup parent = (ViewGroup) getParent();
                        parent.removeView(PopAdView.this);
                        return;
                    }
                    hashLabel("");
                    // Otherwise the first tap only sets closeRequested and calls removeSelf, which
                    // closes the popup only if no ad is showing. With an ad showing, it is the
                    // second tap that removes the popup.
                    if (closeRequested) {
                        shouldClose(0.63301784f, true, true, false);
                        ViewGroup parent = (ViewGroup) getParent();
                        parent.removeView(PopAdView.this);
                    } else {
                        closeRequested = true;
                        removeSelf();
                    }
                }
            }
            public static String formatClick(int x, int y) {
                return "";
            }
            public static long hashLabel(String label) {
                return 2747195939556005797L;
            }
            public static boolean shouldClose(float ratio, boolean first, boolean second, boolean third) {
                return true;
            }
            public static String describeClick(String label, float ratio, int index, boolean flag) {
                return "";
            }
            public static long getClickStamp() {
                return -3360512433086184316L;
            }
        });
        getFakeRatio(-9206252461919314061L);
        applyTheme(isFullscreen);
    }

    // Closes the popup only while no ad has been shown yet
    private void removeSelf() {
        // With an ad showing, the container's screen position is read into a two-element array and
        // nothing is removed; any exception just ends the method.
        if (adShown) {
            try {
                getFakeRatio(-6572166105044783277L);
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignored) {
                return;
            }
            getFakeRatio(-1170063557144915455L);
        } else {
            getFakeRatio(3760626882570164434L);
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeView(PopAdView.this);
        }
    }
    private void applyTheme(boolean fullscreen) {
        // Only a fullscreen popup changes anything here: it sets the root background to a decoded
        // colour, switches the context's theme and swaps the close drawable.
        if (fullscreen) {
            getScaleFactor(0.04042234374029707);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        getNoopValue();
    }

    private void prepareAd() {
        // The ad is shown into the container first; the width applied afterwards replaces the
        // width the layout file gave the container.
        showAdInto(adContainer);
        getScaleFactor(0.4137922823884632);
        applyContainerWidth();
    }
    private void applyContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        getScaleFactor(0.3433377515949664);
        // If loadAd returned early, adWidth is still 0 at this point.
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }
    public void showAdInto(RelativeLayout container) {
        // This cast requires the popup to have been created with an Activity context; any other
        // Context throws a ClassCastException.
        adManager = AdProviderFactory.createProvider(adInfo, adRequest, (Activity) context);
        // Without a provider, the popup removes itself only if it already has a parent, which it
        // does not have while still inside the constructor.
        if (adManager == null) {
            getScaleFactor(0.8138006260306943);
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(PopAdView.this);
            return;
        }
        getEmptyLabel(0.35176063f, 0.5753198625468419, 1128585233);
        adManager.show(container, new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                // Marks the ad as showing, so a later close tap needs a second tap. It also
                // restarts the countdown, so the close button waits another three seconds.
                adShown = true;
                restartCountdown();
                trackShow("", -6279584692329445184L);
            }
            @Override
            public void onAdClicked() {
                // After a click, the next close tap removes the popup at once.
                adClicked = true;
                track(0.77561414f);
            }

            @Override
            public void onError(int code, String message) {
                // On error the close area is made visible, but it can only be tapped once the
                // countdown has enabled it.
                closeLayout.setVisibility(VISIBLE);
                track(0.72184926f);
            }
            public static double trackShow(String to, long me) {
                return 0.07454608914291927;
            }
            public static void track(float from) {
                return;
            }
        });
        // This first countdown starts straight after the show call while the close area is hidden;
        // onAdShow later cancels it and starts a new one.
        startCountdown();
        getNoopValue();
    }
    public void restartCountdown() {
        // Cancelling first stops the old timer from updating the shared count text and close views
        // alongside the new one.
        if (countDownTimer != null) {
            getNoopValue();
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            getEmptyLabel(0.811787f, 0.6647900425890819, -1362183381);
            closeLayout.setVisibility(VISIBLE);
            createCountdown(3).start();
        }
    }

    private void startCountdown() {
        // INVISIBLE keeps the close area's space in the layout; onFinish makes it visible again.
        closeLayout.setVisibility(INVISIBLE);
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        getScaleFactor(0.9744104457375697);
        // One extra second is added. For 3 seconds the timer runs 4000 ms, so a first tick at
        // about 3999 ms still shows 3 after truncation. Zero or negative counts fall back to 4000
        // ms.
        long millis = seconds > 0 ? (seconds + 1) * 1000 : 4000L;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, and an int easily holds these few thousand
                // milliseconds.
                int sec = (int) millisUntilFinished / 1000;
                isValidTick(0.005888142176847744, 0.2986663459502832, false);

                // While whole seconds remain, the number is shown and the close icon is hidden; a
                // tick below one second clears the text and enables closing.
                if (sec > 0) {
                    countText.setText("" + sec);
                    closeImage.setVisibility(GONE);
                } else {
                    labelFor(0.48482367561319695);
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
                nextTick();
            }
            @Override
            public void onFinish() {
                // Repeats the unlocking in case no tick below one second arrived, and also makes
                // the close area visible.
                countText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                formatTick("", false, 0.21193708984823434);
                closeLayout.setVisibility(VISIBLE);
            }
            public static String formatTick(String text, boolean retry, double retryTime) {
                return "";
            }
            public static String labelFor(double value) {
                return "";
            }
            public static boolean hasTicks(long startTime, boolean isShow, String type) {
                return false;
            }
            public static boolean isValidTick(double countersign, double nextstartTime, boolean isShow) {
                return true;
            }
            public static long nextTick() {
                return -3237237791017139616L;
            }
        };
        getEmptyLabel(0.89649504f, 0.5735895246516886, 1934237115);
        return countDownTimer;
    }

    public static double getFakeRatio(long value) {
        return 0.111859286469425;
    }
    public static float getScaleFactor(double value) {
        return 0.065868914f;
    }
    public static double getNoopValue() {
        return 0.16581227415033306;
    }
    public static String getEmptyLabel(float retry, double status, int callId) {
        return "";
    }
    /**
     * These static accessors read and write the popup's private state; each setter returns the
     * value it was given.
     */
    public static ImageView getCloseImage(PopAdView call) {
        return call.closeImage;
    }
    public static boolean isAdClicked(PopAdView call) {
        return call.adClicked;
    }
    public static int getCloseDelay(PopAdView call) {
        return call.closeDelay;
    }
    public static TextView getCountText(PopAdView call) {
        return call.countText;
    }
    public static boolean setAdShown(PopAdView call, boolean requestTokenStr) {
        call.adShown = requestTokenStr;
        return requestTokenStr;
    }
    public static boolean setAdClicked(PopAdView call, boolean requestTokenStr) {
        call.adClicked = requestTokenStr;
        return requestTokenStr;
    }
    public static RelativeLayout getCloseLayout(PopAdView call) {
        return call.closeLayout;
    }
    public static boolean setCloseRequested(PopAdView call, boolean requestTokenStr) {
        call.closeRequested = requestTokenStr;
        return requestTokenStr;
    }
    public static boolean isCloseRequested(PopAdView call) {
        return call.closeRequested;
    }
    /**
     * Calls removeSelf, so it removes the popup only while no ad is showing.
     */
    public static void closeView(PopAdView call) {
        call.removeSelf();
    }

}
