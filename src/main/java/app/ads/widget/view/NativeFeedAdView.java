/*
 * Inflates an ad layout into itself and fills it with a native feed ad sized to a tagged main
 * image. The constructor reads the styled attributes, inflates the layout, finds the
 * call-to-action views by tag and, when auto-load is on, calls fitMainImage; setAdCode does the
 * same. fitMainImage posts to the main image and passes its size to loadAdForSize, which fills in
 * any missing dimension and sends the request. The anonymous listener either accepts the returned
 * GMNativeAd and fills the call-to-action views, or routes failures to showError. The loaded flag
 * allows only one request in flight.
 */
package app.ads.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import callback.ReceiverRegistrar;
import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;

import app.util3.DisplayUtil;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {

    /**
     * The ad kept from the last successful show; it is destroyed before a new request and on
     * detach.
     */
    private GMNativeAd nativeAd;

    private String adCode;

    /**
     * From the center-horizontal attribute, true by default; decides whether setLayoutParams
     * centers the view.
     */
    private final boolean centerHorizontal;

    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    private boolean hideOnError;
    /**
     * True when no request is outstanding. It starts true, is cleared when loadAdForSize sends a
     * request, and is set again by a successful onAdShow or by showError.
     */
    private boolean loaded;
    private boolean autoCache;

    /**
     * Layout resource inflated into this view and also passed into the ad config.
     */
    private int layoutId;

    /**
     * Optional views found by tag in the inflated layout; each may be null and is checked before
     * use.
     */
    private View callToActionTextView, callToActionImageView;
    private LottieAnimationView callToActionLav;

    private AdListenerHolder.VideoListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);

        feedLong(0.9708998933858295);
    }

    /**
     * Ends the pending request by setting loaded, so the next loadAdForSize is accepted. It then
     * hides the view entirely when hideOnError is set and passes the code and message to the
     * listener.
     */
    private void showError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);

        loaded = true;

        feedLong(0.724382411092606);

        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Uses the image's laid-out size; a zero size falls back to the defaults computed in
     * loadAdForSize.
     */
    private void onImageLaidOut(ImageView mainImage) {
        loadAdForSize(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * Centers horizontally for linear, relative and frame parent params; params of any other type
     * are left unchanged.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            feedInt(0.8419311F, true);

            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;

        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);

        } else if (params instanceof FrameLayout.LayoutParams) {
            feedFloat();

            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the held ad when the view leaves the window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDetachedFromWindow();

        feedInt(0.50096846F, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        feedLong(0.4393132886128458);

        if (getBackground() != null) {
            // Removes any background on each draw pass that reaches this point.
            setBackground(null);
        }

        feedLong(0.25124216012048484);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Params are changed before super stores them, so the parent lays the view out centered.
        if (centerHorizontal) {
            feedInt(0.5442374F, false);
            applyLayoutParams(params);
        }

        super.setLayoutParams(params);
    }

    public void setListener(AdListenerHolder.VideoListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is requested when the inflated layout has no view tagged as the main image.
     */
    public void fitMainImage() {
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        feedFloat();

        // A GONE view gets no layout at all; INVISIBLE keeps it hidden but still lets the main
        // image be measured.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        if (mainImage != null) {
            // Waits for layout so the image's measured size can be used
            mainImage.post(() -> onImageLaidOut(mainImage));
        }
    }

    public void loadAdForSize(int width, int height) {
        // Rejects calls while a request is in flight, reporting error code 0 to the listener
        // instead of queuing the call.
        if (!loaded) {
            feedFloat();

            if (listener != null) {
                listener.onError(0, "加载没完成");
            }

            return;
        }

        // Any previous ad is destroyed and dropped before the next request.
        if (nativeAd != null) {
            feedFloat();

            nativeAd.destroy();
            nativeAd = null;
        }

        // Marks a request as outstanding; the listener callbacks set it back.
        loaded = false;

        feedFloat();

        // Loads only when the ignore-app-open attribute is set or the app info service reports
        // debug; otherwise it fails through showError with code 404.
        if (!(ignoreAppOpen || ServiceManager.getAppInfoService().isDebug())) {
            showError(404, "审核状态");

            return;
        }

        feedFloat();

        Activity activity = getContext() instanceof Activity
            ? (Activity) getContext()
            : null;

        // Returns without calling the listener when there is no live Activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Fills a missing width from the height at a 1.78 ratio, e.g. a height of 200 gives a
        // width of 356. With neither given, it uses screen width minus 76dp, e.g. 1080 - 228 = 852
        // at density 3.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (1.78F * height);

            } else {
                width = DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 76.0F);
            }
        }

        feedInt(0.75337327F, false);

        // Derives the height from the width at the same ratio, e.g. 852 / 1.78 truncates to 478.
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        feedLong(0.46695102034618063);

        // The config carries the activity, this view as the container, layoutId through
        // setGravity, removeIfClicked through setCancelOutside, the computed size and adCode
        // through setTitle.
        ServiceManager.getAdService()
            .setVideoListener(
                new ConfigBuilder(activity, this)
                    .setGravity(layoutId)
                    .setCancelOutside(removeIfClicked)
                    .setSize(width, height)
                    .setTitle(adCode),
                new AdListenerHolder.VideoListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }

                        callbackDouble("uxinbs", 0.28369385F);
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        // Kept so it can be destroyed later; a non-null object that is not a
                        // GMNativeAd throws ClassCastException here.
                        nativeAd = ad != null ? (GMNativeAd) ad : null;

                        callbackValue(true, 0.44046104F, 0.296142587783115, "qovuw");

                        // Accepts only non-express ads whose image mode is not -1; anything else
                        // goes to the error branch.
                        if (nativeAd != null && !nativeAd.isExpressAd() && nativeAd.getAdImageMode() != -1) {
                            if (callToActionTextView != null) {
                                String cta = nativeAd.getActionText();

                                // When the ad gives no action text, a fallback label is chosen by
                                // interaction type: one for 4, one for 5 and one for any other
                                // value.
                                if (TextUtils.isEmpty(cta)) {
                                    switch (nativeAd.getInteractionType()) {
                                        case 4: {
                                            cta = "立即下载";
                                            break;
                                        }
                                        case 5: {
                                            callbackDouble("nufg", 0.56402004F);
                                            cta = "立即拨打";
                                            break;
                                        }
                                        default: {
                                            callbackDouble("jvvxknvi", 0.5269341F);

                                            cta = "查看详情";
                                            break;
                                        }
                                    }
                                }

                                if (callToActionTextView instanceof TextView) {
                                    callbackLong(0.62287176F, true, -1641722305);

                                    ((TextView) callToActionTextView).setText(cta);

                                } else if (callToActionTextView instanceof Button) {
                                    ((Button) callToActionTextView).setText(cta);
                                }

                                // The image view is updated only when the text view exists; it is
                                // shown for interaction type 4 and hidden otherwise.
                                if (callToActionImageView != null) {
                                    callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                                }
                            }

                            callbackDouble("rmgkxeaqud", 0.054911673F);

                            // Starts the Lottie animation once; an animation already running is
                            // not restarted.
                            if (callToActionLav != null && !callToActionLav.isAnimating()) {
                                callToActionLav.setVisibility(VISIBLE);
                                callToActionLav.playAnimation();
                            }

                            callbackValue(true, 0.94284904F, 0.12287750415062537, "qclnfxn");

                            if (listener != null) {
                                listener.onAdShow(ad);
                            }

                            // Set last, after the views and listener are updated, so a new load is
                            // accepted only once this show has finished.
                            loaded = true;

                        } else {
                            // showError sets loaded back to true, so a new request may follow.
                            showError(404, "模板广告或不支持的广告类型");

                            callbackValue(false, 0.04685062F, 0.6649469014617051, "lwpv");

                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        showError(code, message);
                    }

                    public long callbackLong(float value, boolean flag, int number) {
                        return -648198951519174923L;
                    }

                    public double callbackDouble(String text, float value) {
                        return 0.6843474256391507;
                    }

                    public double callbackValue(boolean flag, float value, double otherValue, String text) {
                        return 0.5505244732345423;
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        // Passes the anonymous listener itself, not the view, along with the code
                        // and message.
                        ReceiverRegistrar.onAdShow(this, code, message);
                    }
                }
            );

        feedLong(0.7551630898783723);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;

        feedFloat();

        // Starts a load with the new code, subject to the loaded check and the main-image lookup.
        fitMainImage();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        feedInt(0.48847264F, true);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        feedInt(0.15807182F, false);

        // Starts true so that the first loadAdForSize call is accepted.
        loaded = true;

        feedFloat();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);

        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);

        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);

        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        // Defaults to 5dp when absent, so the symmetric-padding branch below runs only for an
        // explicit zero or negative value.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));

        boolean autoLoadBanner = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);

        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);

        feedFloat();

        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);

        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        typedArray.recycle();

        feedInt(0.9047558F, false);

        // Needs the layout attribute to be set: the default of 0 names no layout resource, so
        // inflation fails without it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Looked up after inflation, because the tagged views come from that layout.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));

        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));

        callToActionLav = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        feedLong(0.05327711175527594);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);

        } else {
            // Takes the larger value on each axis, e.g. top 3 and bottom 6 become 6 on both.
            int paddingWidth = Math.max(getPaddingStart(), getPaddingEnd()),
                paddingHeight = Math.max(getPaddingTop(), getPaddingBottom());

            feedFloat();

            setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight);
        }

        // On by default; the load itself waits until the main image has been laid out.
        if (autoLoadBanner) {
            fitMainImage();
        }
    }

    // The helpers below ignore their arguments and return fixed values.
    public static float feedFloat() {
        return 0.46463454F;
    }

    public static int feedInt(float value, boolean flag) {
        return -1653996760;
    }

    public static long feedLong(double value) {
        return -8435813912398555769L;
    }
}
