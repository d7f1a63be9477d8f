/*
 * Adapts a Baidu NativeResponse into a bytedance msdk custom native ad. The constructor copies the
 * text, images, app info, image mode and interaction type into the base class, and
 * registerViewForInteraction wires the views later. During registration, video ads get an
 * XNativeView placed inside the binder's media view, and its playback events are forwarded to the
 * base video callbacks. Click and status events from the response are forwarded too, and each
 * status change recomputes the button label, so it follows download progress. The static helpers
 * at the end return fixed values and do nothing with their arguments.
 */
package app.ad3;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class DefaultAdManager extends GMCustomNativeAd {
  /**
   * Source ad that every later step reads from: the label recomputation, the video player and
   * click registration all use it, and it is checked for null before view binding.
   */
  private final NativeResponse response;

  public DefaultAdManager(NativeResponse response) {
    this.response = response;
    GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
    appInfo.setAppName(response.getBrandName());
    appInfo.setAuthorName(response.getPublisher());
    appInfo.setPackageSizeBytes(response.getAppSize());
    appInfo.setPermissionsUrl(response.getAppPermissionLink());
    appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
    appInfo.setVersionName(response.getAppVersion());
    setNativeAdAppInfo(appInfo);
    setTitle(response.getTitle());
    setDescription(response.getDesc());
    setActionText(resolveActionText(response));
    setIconUrl(response.getIconUrl());
    setSource(response.getBrandName());
    setImageWidth(response.getMainPicWidth());
    setImageHeight(response.getMainPicHeight());
    setImageUrl(response.getImageUrl());
    setImageList(response.getMultiPicUrls());
    // image modes: 5 video, 4 group image, 3 small image
    if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
      setAdImageMode(5);
    } else {
      List<String> imageUrls = response.getMultiPicUrls();
      // A non-empty multi-picture list selects group mode 4, and a null or empty list falls back
      // to small image mode 3; for example, three URLs give mode 4.
      setAdImageMode(
          imageUrls != null && !imageUrls.isEmpty()
              ? 4
              : 3);
    }
    // Any action type other than 1 or 2, such as 3, leaves the interaction type at whatever the
    // base class already holds.
    int mAdActionType = response.getAdActionType();
    // action type 2 is a download, 1 a landing page
    if (mAdActionType == 2) {
      setInteractionType(4);
    } else if (mAdActionType == 1) {
      setInteractionType(3);
    }
  }

  /**
   * For action types 2 and 3 the download status decides the label: 0 to 100 shows a progress
   * percent (45 gives the downloading text with "45%"), and 101 to 104 map to the install, resume,
   * launch and redownload prompts. Any other status falls back to the server's button text or a
   * download prompt. Other action types use the server text or a view-details prompt, and a null
   * response gives an empty string.
   */
  private String resolveActionText(NativeResponse response) {
    if (response == null) {
      return "";
    }
    String actButtonString = response.getActButtonString();
    if (response.getAdActionType() == 2
        || response.getAdActionType() == 3) {
      int downloadStatus = response.getDownloadStatus();
      if (downloadStatus >= 0 && downloadStatus <= 100) {
        return "下载中：" + downloadStatus + "%";
      }

      if (downloadStatus == 101) {
        return "点击安装";
      } else if (downloadStatus == 102) {
        return "继续下载";
      } else if (downloadStatus == 103) {
        return "点击启动";
      } else if (downloadStatus == 104) {
        return "重新下载";
      } else {
        if (!TextUtils.isEmpty(actButtonString)) {
          return actButtonString;
        } else {
          return "点击下载";
        }
      }
    } else {
      if (!TextUtils.isEmpty(actButtonString)) {
        return actButtonString;
      } else {
        return "查看详情";
      }
    }
  }

  @Override
  public boolean hasDislike() {
    // Always reports dislike support to the mediation layer.
    return true;
  }

  @Override
  public void registerViewForInteraction(
      ViewGroup container,
      List<View> clicKViews,
      List<View> creativeViews,
      GMViewBinder viewBinder) {
    // The base registration always runs first; with a null response only the show callback is
    // reported, and no video or click wiring happens.
    super.registerViewForInteraction(container, clicKViews, creativeViews, viewBinder);
      if (response == null) {
          callNativeAdShow();
          return;
      }
    if (container instanceof TTNativeAdView) {
      TTNativeAdView adView = (TTNativeAdView) container;
        // Mode 5 is set in the constructor only for video material, so only video ads get a
        // player, and a missing media view skips this step.
        int adImageMode = getAdImageMode();
        TTMediaView mediaView = adView.findViewById(viewBinder.mediaViewId);
        if (mediaView != null && adImageMode == 5) {
            XNativeView xNativeView = new XNativeView(container.getContext());
            // Clears the media view first, then adds the player with -1 (match parent) for both
            // width and height.
            mediaView.removeAllViews();
            mediaView.addView(xNativeView, -1, -1);
            xNativeView.setNativeItem(response);
            // Video starts muted, with a 1dp gray progress bar on a black background.
            xNativeView.setVideoMute(true);
            xNativeView.setShowProgress(true);
            xNativeView.setProgressBarColor(Color.GRAY);
            xNativeView.setProgressBackgroundColor(Color.BLACK);
            xNativeView.setProgressHeightInDp(1);
            // Maps each player event to the matching base video callback; errors are reported with
            // code 40000.
            INativeVideoListener listener = new INativeVideoListener() {
                @Override
                public void onResume() {
                    callNativeVideoResume();
                }
                @Override
                public void onPause() {
                    callNativeVideoPause();
                }
                @Override
                public void onError() {
                    callNativeVideoError(new GMCustomAdError(40000, "video error"));
                }
                @Override
                public void onCompletion() {
                    callNativeVideoCompleted();
                }

                @Override
                public void onRenderingStart() {
                    callNativeVideoStart();
                }
            };
            xNativeView.setNativeVideoListener(listener);
            // The listener is attached before render, so it is in place when playback begins.
            xNativeView.render();
        }
    }
    // Hands the views to the response for click tracking; the exposure, exposure-failure and
    // union-click events are ignored here.
    response.registerViewForInteraction(
        container,
        clicKViews,
        creativeViews,
        new NativeResponse.AdInteractionListener() {
          @Override
          public void onADExposed() {}

          @Override
          public void onAdClick() {
            callNativeAdClick();
          }

          @Override
          public void onAdUnionClick() {}

          @Override
          public void onADStatusChanged() {
            // Recomputes the label from the new download status; for example, status 101 switches
            // the button to the install prompt.
            setActionText(resolveActionText(response));
          }

          @Override
          public void onADExposureFailed(int i) {}
        });
    // Show is reported after all the wiring, once per registration call.
    callNativeAdShow();
  }

  /**
   * This and the static helpers below return fixed values or do nothing, whatever their arguments.
   */
  public static String tagFor(boolean enabled, String text) {
    return "bwgjxn";
  }

  public static boolean isExpired(long time, int count) {
    return false;
  }

  public static float scaleFor(long time, boolean first, boolean second) {
    return 0.062485635F;
  }

  public static void record(int code, double first, double second) {}

  public static float adjust(float value) {
    return 0.19888532F;
  }

}
