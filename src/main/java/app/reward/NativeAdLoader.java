/*
 * Loads one ad from the TT ad SDK into a container given by the caller and reports its lifecycle
 * through the inherited report session. show first checks that the shared ad manager exists,
 * creates the TTAdNative on first use and builds a fresh event template. It then picks a path by
 * the source's render type. Type 0 loads a feed ad and binds its title, description, logo and
 * images or video into an inflated layout itself. Type 1 loads an express ad whose rendering and
 * display are left to NativeExpressLoadListener and its helpers. Loaded ads are kept in fields so
 * destroySplash can release the express ad.
 */
package app.reward;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ad4.AdUtils;
import app.ads.AdManagerHolder;
import app.ads3.SplashAd;
import app.util2.ActivityFinder;
import app.util2.ImageLoader;
import app.sdk.core.R;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import app.strings.AdStrings;

public class NativeAdLoader extends AdReportSession implements SplashAd {
    /**
     * Handler that ExpressInteractionListener uses to post the delayed show of a rendered express
     * ad; it is created once in the constructor.
     */
    AdUtils.LockedHandler mainHandler3;

    /**
     * Created on the first show call from the shared ad manager and reused by later calls on this
     * loader.
     */
    private TTAdNative adNative;
    /**
     * Set by NativeExpressLoadListener when an express ad loads. It is read back there to attach
     * listeners and render, and destroySplash releases it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Latest feed ad from loadFeedAd; each successful feed load replaces it.
     */
    private TTFeedAd feedAd;

    /**
     * Values compared with the feed ad's image mode in loadFeedAd: 2 and 3 pick the large picture
     * layout, 4 the three-image group layout and 5 the video layout. TYPE_FOUR is also compared
     * with the interaction type in bindFeedAd.
     */
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;

    public NativeAdLoader(AdConfig2 adInfo, AdInfo adSourceInfo, Activity activity) {
        super(adInfo, adSourceInfo, activity, false);
        pseudoScale();
        mainHandler3 = new AdUtils.LockedHandler();
    }

    /**
     * Builds a request for exactly one ad with the given code id that accepts 640x320 images and
     * deep links. Only for express rendering (render type 1) is the accepted express size set. Its
     * width is the configured ad width converted from pixels to dp and its height is 0, so feed
     * requests leave the express size unset.
     */
    private AdSlot buildAdSlot(AdConfig2 adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        pseudoScale();
        builder.setCodeId(codeId).setAdCount(1)
                .setImageAcceptedSize(640, 320);
        pseudoFlag(-1685322865176519662L, 0.045967130567578285);

        builder.setSupportDeepLink(true);
        if (getSourceInfo().getRenderType() == 1) {
            int width = ActivityFinder.pxToDp(getActivity(), adInfo.getAdWidth());
            pseudoRatio(1209561285, 0.8366938549149161);
            builder.setExpressViewAcceptedSize(width, 0);
        }
        pseudoScale();
        return builder.build();
    }

    /**
     * Requests one feed ad. On success it inflates the layout that matches the image mode, fills
     * it, adds it to the container and then binds interaction. Every outcome ends in either a
     * binding, whose onAdShow callback completes the show, or a call to listener.onError.
     */
    private void loadFeedAd(final ViewGroup container, final SplashAd.SplashAdListener listener) {
        adNative.loadFeedAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int i, String message) {
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                pseudoCheck(0.8960613621957665, true, false);
                // Unlike the other failure paths, a load error passes the SDK's own code i and
                // message on to the caller unchanged.
                listener.onError(i, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad in the list is used. A null or empty list is treated as a
                // failure in the else branch below.
                if (ads != null && ads.size() > 0) {
                    pseudoCode("", -547469558, false);
                    setFeedAd(ads.get(0));
                    // Read through the field that was just set, so the mode belongs to this load's
                    // ad.
                    int model = NativeAdLoader.this.feedAd.getImageMode();
                    if (model == TYPE_TWO || model == TYPE_THREE) {
                        // The view is inflated without a parent and added to the container only
                        // after the image is sized.
                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        pseudoTrack(-7152499328822974515L, true, 0.6015929930294839, 0.51586837F);
                        TextView titleText = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descText = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView img = feedView.findViewById(R.id.iv_listitem_image);
                        ImageView adLogo = feedView.findViewById(R.id.adDefaultIcon);
                        // Resizes the image so it spans the configured ad width at a
                        // width-to-height ratio of 1.78.
                        adjustHeight(img);
                        container.addView(feedView);
                        pseudoText(624505697, 3015916003174682556L);
                        titleText.setText(NativeAdLoader.this.feedAd.getTitle());
                        descText.setText(NativeAdLoader.this.feedAd.getDescription());
                        adLogo.setImageBitmap(NativeAdLoader.this.feedAd.getAdLogo());
                        // Only the first image is loaded, and only if it is non-null and valid;
                        // otherwise the image view stays empty.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            pseudoTrack(5498610503036197513L, true, 0.41161528164119043, 0.37045002F);
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), img, image.getImageUrl());
                            }
                        }

                        //注册对广告view的交互
                        pseudoTrack(2056294158302623194L, false, 0.28147531038782625, 0.053127646F);
                        bindFeedAd(feedView, feedAd, listener);
                    } else if (model == TYPE_FOUR) {
                        pseudoText(1001776347, -6780872618888247906L);
                        // Here the view is added to the container before it is filled and sized.
                        // This works because the layout params are changed in place and the text
                        // and images are set on views already found in it.
                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(feedView);
                        TextView titleText = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descText = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        pseudoCode("", -1776221286, false);
                        ImageView img1 = feedView.findViewById(R.id.iv_listitem_image1);
                        ImageView img2 = feedView.findViewById(R.id.iv_listitem_image2);
                        ImageView img3 = feedView.findViewById(R.id.iv_listitem_image3);
                        ImageView adLogo = feedView.findViewById(R.id.adDefaultIcon);
                        LinearLayout layout_image_group = feedView.findViewById(R.id.layout_image_group);

                        //自定义设置广告视图
                        titleText.setText(NativeAdLoader.this.feedAd.getTitle());
                        pseudoText(517233689, -2499508316925939951L);
                        descText.setText(NativeAdLoader.this.feedAd.getDescription());
                        adLogo.setImageBitmap(NativeAdLoader.this.feedAd.getAdLogo());
                        // The three slots are filled only when the ad has at least three images;
                        // with fewer, all three stay empty. Each image is also skipped on its own
                        // if it is null or invalid.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            pseudoText(-1670126066, 958251778939563313L);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                pseudoCheck(0.9231562414097749, true, false);
                                ImageLoader.loadImage(getActivity(), img1, image1.getImageUrl());
                            }

                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(), img2, image2.getImageUrl());
                            }
                            pseudoText(-1709572663, 1732427256670590951L);
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(), img3, image3.getImageUrl());
                            }
                        }
                        pseudoCode("", -911238754, true);
                        // Resizes the whole row of images rather than each image view, so the
                        // three share the 1.78 ratio height.
                        adjustHeight(layout_image_group);

                        //注册对广告view的交互
                        bindFeedAd(feedView, feedAd, listener);
                    } else if (model == TYPE_FIVE) {

                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        pseudoCheck(0.4409693485780768, true, false);
                        TextView titleText = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView descText = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adLogo = feedView.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoPlay = feedView.findViewById(R.id.iv_listitem_video);
                        // The video frame is given the same ratio sizing as the pictures before
                        // the SDK's video view is placed inside it.
                        adjustHeight(videoPlay);
                        pseudoTrack(6993113052949758533L, true, 0.2851351633435868, 0.51833653F);
                        container.addView(feedView);
                        titleText.setText(NativeAdLoader.this.feedAd.getTitle());
                        descText.setText(NativeAdLoader.this.feedAd.getDescription());
                        pseudoTrack(6108630341054867100L, true, 0.19594490032179668, 0.39103603F);
                        adLogo.setImageBitmap(NativeAdLoader.this.feedAd.getAdLogo());
                        //设置广告事件监听
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ttFeedAd) {
                                // Video callbacks only produce reports; none of them reaches the
                                // caller's listener, and progress updates are ignored.
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                pseudoSeed(-8755270051582801783L);
                            }

                            @Override
                            public void onVideoError(int i, int i1) {
                                // The error codes i and i1 are not included in the report.
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                pseudoHint(485293267, true, 0.8144853F, -6296709020638329333L);
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                pseudoLabel(-840298767, -3793015000868339995L);
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                pseudoSeed(4237872295009499929L);
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            public static long pseudoSeed(long paramLong) {
                                return 1896960257391630813L;
                            }

                            public static void pseudoHint(int paramInt, boolean paramBoolean, float paramFloat, long paramLong) {
                            }

                            public static String pseudoLabel(int paramInt, long paramLong) {
                                return "";
                            }
                        });
                        pseudoTrack(3728922782804631746L, false, 0.7989878296680805, 0.2840112F);
                        // The SDK's video view is moved into the frame only when it has no parent
                        // yet. A view already attached elsewhere is left where it is, since adding
                        // a child that has a parent throws IllegalStateException.
                        View videoView = feedAd.getAdView();
                        if (videoView != null && videoView.getParent() == null) {
                            // Clears any earlier child so the frame holds at most the one video
                            // view.
                            videoPlay.removeAllViews();
                            pseudoCheck(0.3259913763121517, true, true);
                            videoPlay.addView(videoView);
                        }
                        //注册对广告view的交互
                        bindFeedAd(feedView, feedAd, listener);
                    } else {
                        // Any other image mode is reported to the caller as error 2000, and no
                        // view is added or bound.
                        listener.onError(2000, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    pseudoTrack(2333382209853392306L, false, 0.04690608426389753, 0.6740998F);
                } else {
                    pseudoCode("", -1974835623, false);
                    // An empty or null ad list is both reported and passed to the caller as error
                    // 2000.
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2000, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String pseudoText(int paramInt, long paramLong) {
                return "";
            }

            public static boolean pseudoCheck(double paramDouble, boolean paramBoolean1, boolean paramBoolean2) {
                return false;
            }

            public static int pseudoCode(String paramString, int paramInt, boolean paramBoolean) {
                return 1250549463;
            }

            public static int pseudoTrack(long paramLong, boolean paramBoolean, double paramDouble, float paramFloat) {
                return -239051716;
            }

        });
        pseudoRatio(1067719909, 0.7667522150780514);
    }

    /**
     * Makes the whole inflated view both the click area and the creative click area, so a tap
     * anywhere on it counts. For ads whose interaction type is 4, it also hands the activity to
     * the ad for downloads. The cast requires the root of the inflated layout to be a ViewGroup.
     */
    private void bindFeedAd(View feedView, TTNativeAd feedAd, final SplashAd.SplashAdListener callback) {
        List<View> clickViews = new ArrayList<>();
        pseudoScale();
        clickViews.add(feedView);
        feedAd.registerViewForInteraction((ViewGroup) feedView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Clicks that arrive with a null ad are neither reported nor forwarded.
                if (ad != null) {
                    pseudoClickText(0.9421752F, 0.21353632F);
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are only reported; the caller's onAdClicked is not called for
                // them.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                pseudoNoop();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The show completes a feed load for the caller: report, onAdShow, then
                // handleErrorCode with 0 for the channel, the same order the express path uses
                // after display.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                pseudoMeasure(0.52366406F, true, "", false);
                callback.onAdShow();
                handleErrorCode(getSourceInfo().getChannel(), 0);
            }

            public static String pseudoClickText(float paramFloat1, float paramFloat2) {
                return "";
            }

            public static float pseudoClickScale(float paramFloat) {
                return 0.42668825F;
            }

            public static void pseudoNoop() {
            }

            public static boolean pseudoClickFlag(long paramLong) {
                return true;
            }

            public static double pseudoMeasure(float paramFloat, boolean paramBoolean1, String paramString, boolean paramBoolean2) {
                return 0.447269841780062;
            }
        });

        // Download-type ads need an activity to start the download; other interaction types get
        // none.
        if (feedAd.getInteractionType() == TYPE_FOUR) {
            pseudoRatio(834622273, 0.10163321949190918);
            feedAd.setActivityForDownloadApp(NativeAdLoader.this.getActivity());
        }
        pseudoFlag(-290918313754542985L, 0.7714442617192434);
    }

    //根据宽高比设置视图实际高度
    private void adjustHeight(View videoPlay) {
        // Sets the width to the configured ad width and the height to that width divided by 1.78,
        // truncated to int. For example, a width of 1080 gives 1080 / 1.78 = 606.74, so the height
        // is 606. The view must already have layout params, which children of an inflated layout
        // have. Both values are assigned as is, in the same unit as getAdWidth.
        ViewGroup.LayoutParams para;
        para = videoPlay.getLayoutParams();
        pseudoRatio(90396755, 0.17660436697854254);
        int totalWidth = NativeAdLoader.this.adInfo.getAdWidth();
        int totalHeight = (int) (totalWidth / 1.78);
        para.width = totalWidth;
        para.height = totalHeight;
        videoPlay.setLayoutParams(para);
    }

    /**
     * Starts the express load and hands the container and listener to a NativeExpressLoadListener.
     * That listener stores the ad on this loader and renders it, and
     * ExpressInteractionListener.onRenderSuccess later puts it on screen.
     */
    private void loadExpressAd(final ViewGroup container, final SplashAd.SplashAdListener listener) {
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getSourceInfo().getAdId()),
                new NativeExpressLoadListener(this, listener, container));
        pseudoFlag(-373900927066476062L, 0.9104907260694667);
    }

    @Override
    public void show(ViewGroup container, @NonNull final SplashAd.SplashAdListener listener) {

        // Without the shared ad manager nothing can be loaded, so the caller gets error 2000 and
        // no event template is built.
        if (AdManagerHolder.getInstance().getAdManager() == null) {
            listener.onError(2000, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));

            pseudoFlag(2121772128168689968L, 0.7954519868912784);
            return;

        }
        if (adNative == null) {
            pseudoRatio(1988130030, 0.44115409636913405);
            adNative = AdManagerHolder.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new event template is built on every call, before the load request starts.
        eventTemplate = AdEventReport.create(adInfo, 0, getSourceInfo());
        pseudoScale();
        // Render types other than 0 and 1 start no load and call no listener method, so the caller
        // hears nothing back.
        if (getSourceInfo().getRenderType() == 0) {
            loadFeedAd(container, listener);
        } else if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(container, listener);
        }
        pseudoRatio(835181502, 0.2579054080121862);
    }

    @Override
    public void show(final ViewGroup container, @NonNull final SplashAd.SplashAdListener listener, boolean flag) {
        // The flag is ignored; this overload does exactly what the two-argument show does.
        show(container, listener);
        pseudoScale();
    }

    public static double pseudoScale() {
        return 0.4084565984612465;
    }

    public static boolean pseudoFlag(long paramLong, double paramDouble) {
        return true;
    }

    public static float pseudoRatio(int paramInt, double paramDouble) {
        return 0.9621578F;
    }

    public void setFeedAd(TTFeedAd feedAd) {
        this.feedAd = feedAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    @Override
    public void destroySplash() {
        if (expressAd != null) {
            pseudoRatio(702366567, 0.76449820839631);
            expressAd.destroy();
        }
        pseudoFlag(-4399122006000571533L, 0.8849140820231406);
    }
}
