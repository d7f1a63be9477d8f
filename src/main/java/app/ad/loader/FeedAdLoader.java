/*
 * Loads feed ads through the TTAdNative SDK and turns each outcome into AdResult notifications and
 * event logs. load checks AdSdk readiness, builds an AdSlot from the slot id and ad config, logs
 * the request and hands feedAdListener to loadFeedAd. On a usable list the listener replaces items
 * with one ChickenView per ad, dispatches success with the count, logs it and submits a background
 * report of the ads' text and images. On an SDK error, or on a null, empty or image-mode-5 list,
 * it dispatches failure instead. onUpdate later rebinds the stored ChickenView items with a new
 * app key.
 */
package app.ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ad6.AdItem;
import app.ad6.NativeAdListener;
import coin.CoinInfo;
import errorcode.ErrorCodes;
import adsupport.AdEventLogger;
import adsupport.AdRequestSender;
import adsupport.AdResult;
import adsupport.AdSdk;
import adsupport.DisplayModeHelper;
import adsupport.JsonHelper;
import task.Runnable2;

/**
 * The appId, slotId, posId, selectedType, slotConfig, adConfig and activity used here come from
 * AdListenerHolder; the static getters below expose them to the anonymous listener and the report
 * task.
 */
public class FeedAdLoader extends AdListenerHolder{

    /**
     * Ads from the latest successful load, wrapped as ChickenView; emptied and refilled on each
     * such load, and the list that onAdsLoaded and onUpdate work on.
     */
    private List<AdItem> items=new ArrayList<>();

    /**
     * Receives the outcome of the loadFeedAd call made in load; each path both dispatches an
     * AdResult and logs an event with the slot id, app id and position id.
     */
    private TTAdNative.FeedAdListener feedAdListener=new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int i, String s) {
            // The SDK error code is mapped through ErrorCodes.toCode for the result, while the raw
            // code i and the SDK message go to the log.
            notifyResult(FeedAdLoader.this, new AdResult().setType(CoinInfo.AdType.FEED)
                    .setSuccess(false)
                    .setCode(ErrorCodes.toCode(i))
                    .setMessage(s));
            AdEventLogger.logAdEvent(getCodeId(FeedAdLoader.this), getAppIdAlt(FeedAdLoader.this),
                    "4", getSlotKey(FeedAdLoader.this),
                    0, 1, 2, i, s, CoinInfo.AdType.FEED);
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> list) {
            // a result whose first ad uses image mode 5 counts as no ad
            if (list != null && !list.isEmpty()&&list.get(0).getImageMode()!=5) {
                // Clearing first makes items hold only this load's ads, not a mix with earlier
                // loads.
                getItems(FeedAdLoader.this).clear();
                for(TTFeedAd ttFeedAd:list){
                    getItems(FeedAdLoader.this).add(new ChickenView(ttFeedAd, slotConfig));
                }
                // Success is dispatched before the log and the report, with the count taken from
                // the SDK list, e.g. three ads give setCount(3).
                notifyResultAlt(FeedAdLoader.this, new AdResult().setType(CoinInfo.AdType.FEED)
                        .setSuccess(true).setCount(list.size()));
                AdEventLogger.logAdEvent(getSlotIdAlt(FeedAdLoader.this), getAppId(FeedAdLoader.this),
                        "4", getPosId(FeedAdLoader.this),
                        0, 1, 1, -10000, "", CoinInfo.AdType.FEED);
                // Passes the raw SDK list, not the ChickenView wrappers, to the background report.
                buildItems(FeedAdLoader.this, list);
            }else{
                // This failure uses the same fixed code and message that load dispatches when the
                // SDK is not ready.
                notifyFailure(FeedAdLoader.this, new AdResult().setType(CoinInfo.AdType.FEED)
                        .setSuccess(false).setCode(402114)
                        .setMessage("暂无广告，请重试"));
                AdEventLogger.logAdEvent(getSlotId(FeedAdLoader.this), getAppKeyAlt(FeedAdLoader.this),
                        "4",getPosIdAlt(FeedAdLoader.this), 0, 1, 2, 402114, "暂无广告，请重试", CoinInfo.AdType.FEED);
            }
        }
    };

    public FeedAdLoader(Activity activity, SlotConfig slotConfig, NativeAdListener l) {
        super(activity, slotConfig, l);
    }

    /**
     * Each static accessor below returns one inherited field: the app-id and app-key getters
     * return appId, the slot-id and code-id getters return slotId, and the pos-id, slot-key and
     * pos-key getters return posId.
     */
    public static String getAppId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.appId;
    }

    public static String getSlotId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.slotId;
    }

    public static String getSlotIdAlt(FeedAdLoader feedAdLoader) {
        return feedAdLoader.slotId;
    }

    public static String getPosId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.posId;
    }

    public static String getCodeId(FeedAdLoader feedAdLoader) {
        return feedAdLoader.slotId;
    }

    public static String getAppIdAlt(FeedAdLoader feedAdLoader) {
        return feedAdLoader.appId;
    }

    // reports description, title, image urls and display mode of the loaded ads in the background
    private void reportItems(final List<TTFeedAd> items) {
        AdRequestSender.submit(new Runnable2() {
            @Override
            public void run() {
                // Builds one JSON object per non-null ad; null images and null or empty image urls
                // are skipped.
                JSONArray jsonArray = new JSONArray();
                for (TTFeedAd v_tt_feed_ad : items) {
                    if (v_tt_feed_ad == null) {
                        continue;
                    }

                    StringBuilder str_buffer = new StringBuilder();
                    String str_m_url = "";
                    List<TTImage> img_list = v_tt_feed_ad.getImageList();
                    if (img_list != null && img_list.size() > 0x0) {
                        for (TTImage v_tt_image : img_list) {
                            if (v_tt_image == null) {
                                continue;
                            }
                            String str_img_url = v_tt_image.getImageUrl();
                            if (TextUtils.isEmpty(str_img_url)) {
                                continue;
                            }
                            str_buffer.append(str_img_url);
                            str_buffer.append(",");
                        }
                        if (str_buffer.length() > 0x0) {
                            // Drops the trailing comma from the joined urls, e.g. urls a and b
                            // build "a,b," which becomes "a,b"; with no usable url m_url stays
                            // empty.
                            str_m_url = str_buffer.substring(0x0, str_buffer.length() - 0x1);
                        }
                    }

                    JSONObject tmp_obj = new JSONObject();
                    JsonHelper.put(tmp_obj, "desc", v_tt_feed_ad.getDescription());
                    JsonHelper.put(tmp_obj, "title", v_tt_feed_ad.getTitle());
                    JsonHelper.put(tmp_obj, "m_url", str_m_url);
                    JsonHelper.put(tmp_obj, "display_mode", String.valueOf(DisplayModeHelper.getDisplayMode(v_tt_feed_ad)));
                    // An object that ends up with no keys is left out of the array.
                    if (tmp_obj.length() > 0x0) {
                        jsonArray.put(tmp_obj);
                    }
                }
                // The whole array is logged as one JSON string along with the position id, ad
                // type, selected type and app id.
                AdEventLogger.logAdList("4", getPosKey(FeedAdLoader.this),
                        String.valueOf(CoinInfo.AdType.FEED), getSelectedType(FeedAdLoader.this),
                        getAppKey(FeedAdLoader.this), jsonArray.toString());
            }
        });
    }

    /**
     * notifyResult, notifyFailure and notifyResultAlt all reduce to dispatchResult; the listener
     * uses them to reach the inherited method.
     */
    public static void notifyResult(FeedAdLoader feedAdLoader, AdResult adResult) {
        feedAdLoader.dispatchResult(adResult);
    }

    public static void notifyFailure(FeedAdLoader feedAdLoader, AdResult adResult) {
        feedAdLoader.dispatchResult(adResult);
    }

    public static String getAppKey(FeedAdLoader feedAdLoader) {
        return feedAdLoader.appId;
    }

    public static String getPosIdAlt(FeedAdLoader feedAdLoader) {
        return feedAdLoader.posId;
    }

    public static String getAppKeyAlt(FeedAdLoader feedAdLoader) {
        return feedAdLoader.appId;
    }

    public static String getSlotKey(FeedAdLoader feedAdLoader) {
        return feedAdLoader.posId;
    }

    /**
     * Does not fill items; it only starts reportItems for the given list.
     */
    public static void buildItems(FeedAdLoader feedAdLoader, List list) {
        feedAdLoader.reportItems(list);
    }

    /**
     * Returns the live items list, not a copy, so the listener's clear and add change this
     * loader's state.
     */
    public static List getItems(FeedAdLoader feedAdLoader) {
        return feedAdLoader.items;
    }

    public static String getPosKey(FeedAdLoader feedAdLoader) {
        return feedAdLoader.posId;
    }

    public static void notifyResultAlt(FeedAdLoader feedAdLoader, AdResult adResult) {
        feedAdLoader.dispatchResult(adResult);
    }

    public static String getSelectedType(FeedAdLoader feedAdLoader) {
        return feedAdLoader.selectedType;
    }

    /**
     * Ignores the list argument and forwards this loader's own items, so the parent receives the
     * ChickenView wrappers built in onFeedAdLoad.
     */
    @Override
    public void onAdsLoaded(List<AdItem> items) {
        super.onAdsLoaded(this.items);
    }

    @Override
    public void load(){
        // Without a ready SDK no request is made: failure is dispatched right away and no request
        // is logged.
        if(!AdSdk.isReady()){
            dispatchResult(new AdResult().setMessage("暂无广告，请重试").setCode(402114).setSuccess(false).setType(CoinInfo.AdType.FEED));
            return;
        }

        // Ad count comes from adConfig but is at least 1: a null config or a count of 0 gives 1, a
        // count of 3 gives 3. Images are requested at 690 by 388.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(adConfig!=null? Math.max(1,adConfig.getAdCount()):1)
                .build();

        // The request is logged before loadFeedAd, so it is recorded even if the SDK then reports
        // an error.
        AdEventLogger.logRequest(slotId, appId, "4",
                1, 0, 2, CoinInfo.AdType.FEED, 1);

        // A new TTAdNative is created from the activity on each load; the outcome arrives only
        // through feedAdListener.
        TTAdManager ttAdManager = AdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(activity);
        ttAdNative.loadFeedAd(adSlot, feedAdListener);
    }

    @Override
    public void onUpdate(String appKey) {
        super.onUpdate(appKey);
        // After the parent handles the new key, each stored ChickenView is rebound with that key
        // plus the current appId and selectedType; other item types are passed over.
        if(items!=null&&items.size()>0){
            for(AdItem adItem:items){
                if(adItem instanceof ChickenView){
                    ((ChickenView) adItem).bind(appKey,appId,selectedType);
                }
            }
        }
    }
}
