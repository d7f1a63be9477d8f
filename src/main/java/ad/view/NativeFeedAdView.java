/*
 * Hosts a native feed ad in a layout chosen by an XML attribute and inflated into this view, and
 * centers itself horizontally in its parent. Loading happens in two steps. loadAd checks the
 * app-open gate and that the Activity is still alive, then posts to the tagged main image so that
 * its laid-out size can be read. loadNativeAd then sends that size, the layout id and the ad code
 * to AdLauncher. An ad error hides the view, and errors, shows and clicks are all relayed to
 * whichever listener is held when each fires.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.home.R;
import app.sdk.home.SdkApp;
import app.home.ads.AdLauncher;

import app.ads.ClickCallback;

import app.adcache.ScreenUtil;

import app.ads4.AdRegistry;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;
    private ClickCallback listener;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * This resource id is inflated into this view and is also passed to AdLauncher, so both uses
     * refer to the same layout.
     */
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The fallback is 5dp, so the symmetric branch below runs only when XML sets the padding
        // to zero or less.
        final int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0f));
        final boolean load = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // The layout is inflated before the load step runs, because loadAd looks up the main image
        // inside it.
        LayoutInflater.from(context).inflate(layoutId, this);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Each pair of sides takes its larger value; for example, a top of 0px and a bottom of
            // 8px both become 8px.
            int widthPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int heightPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
        }
        if (load) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first draw that finds a background clears it, so this view paints no backdrop of its
        // own.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are adjusted before the parent class stores them; LayoutParams types other
        // than the three checked are left unchanged.
        if (centerHorizontal) {
            applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(ClickCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !AdRegistry.getInstance().isAppOpened()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // No request is made without a live Activity, and a destroyed or finishing Activity is
        // skipped as well.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so it is made INVISIBLE: the main image can then get a
            // real size while the view stays unseen.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            // The inflated layout must contain an ImageView tagged with this string resource.
            final ImageView mainImage = findViewWithTag(SdkApp.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity finalActivity = activity;
            // Posting runs the load after the current message, by which time the image can have
            // been laid out and sized.
            mainImage.post(() -> loadNativeAd(mainImage, finalActivity));
        }
    }

    private void loadNativeAd(ImageView mainImage, Activity activity) {
        // This is the size in pixels from the image's last layout pass, and it is zero if the
        // image has not been laid out yet.
        final int width = mainImage.getWidth();
        final int height = mainImage.getHeight();
        // The view is hidden while the request runs, and no code in this class shows it again.
        setVisibility(View.GONE);

        AdLauncher.loadFeedInto(activity, layoutId, this, removeIfClicked,
                width, height, adCode, new ClickCallback() {
                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                        String.format("errorCode: %d, error:%s", errorCode, errorMsg);
                        // After an error the view stays GONE, so the empty ad slot takes up no
                        // space.
                        NativeFeedAdView.this.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdError(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
    }

    /**
     * This only stores the code and, unlike FeedAdView's setter, does not request an ad, so loadAd
     * must be called afterwards.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
