/*
 * Builds a channel-specific ad object for a requested placement, or null. The public load methods
 * get an AdInfo from AdSelector, either from the request's ad code or from a switch slot, together
 * with a numeric type code. The create methods then turn that item into a concrete adapter. Every
 * create path needs a non-null Activity and a nonzero ad-turn value in the AdManagerHolder config,
 * and most also check the shared AdManager singleton for blocked, disabled, closed or limited
 * states. The channel string is matched by hash code and then by equals to get an index that
 * selects one class. An unmatched channel or any failed check returns null, so callers must handle
 * null.
 */
package app.ad4;

import android.app.Activity;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;

import app.ads.AdManagerHolder;
import app.ads3.AdManager;
import app.ads3.AdPreloader;
import app.ads3.BannerAd;
import app.ads3.BannerAdLoader;
import app.ads3.FeedAd;
import app.ads3.RewardAdLoader;
import app.ads3.InterstitialAd;
import app.ads3.InteractionFullAdLoader;
import app.ads3.CustomAd;
import app.ads3.SplashAd;
import app.strings.AdStrings.StringDecoder;
import app.reward.AdLoaderImpl;
import app.reward.AnythinkInterstitialAdapter;
import app.reward.BannerAdAdapter;
import reward.DefaultAdManager;
import app.reward.ExpressInteractionAdapter;
import app.reward.AnyThinkInterstitialAdapter;
import app.reward.FullScreenVideoLoader;
import app.reward.FullVideoAdapter;
import app.reward.GMInterstitialAdapter;
import app.reward.InterstitialAdAdapter;
import app.reward.NativeAdAdapter;
import app.reward.NativeExpressBannerAd;
import app.reward.RewardVideoAd;
import app.reward.RewardVideoAdapter;
import app.reward.RewardVideoAdapter2;
import app.reward.UserCoinManager;
import app.reward.SplashAdController;
import app.reward.NativeAdLoader;
import app.reward.SplashAdProvider;
import app.reward.NativeAdProvider;
import app.reward.SplashAdapter;
import app.reward.VivoRewardVideoAdapter;
import app.util2.AdSelector;
import app.util2.AppRouter;
import app.util2.DeviceUtils2;

/**
 * Stateless static factory with no fields, so each call reads the current AdManager and config
 * state again.
 */
public class AdLoader {

    /**
     * Returns a feed ad for the given item. It returns null when the activity is null, ad turn is
     * off, AdManager reports blocked or disabled, the ad id is invalid, or the channel is
     * unmatched. Index 0 is stored in ad and returned at the end, while indices 1 to 3 return at
     * once. For example, a channel whose hash is 3620012 and which equals its decoded name gets
     * index 3 and produces a VivoRewardVideoAdapter.
     */
    public static FeedAd createFeedAd(AdInfo item, AdConfig2 requestParams, String slotId, Activity activity) {
        RewardVideoAdapter2 ad = null;
        if (activity == null)
            return null;

        trackEvent("", "", "", 0.42008996F);
        // 开关方案
        if (!isAdTurnEnabled())
            return null;

        if (!AdManager.getInstance().isBlocked(true)) {
            trackEvent("", "", "", 0.13764626F);
            if (!AdManager.getInstance().isDisabled() && DeviceUtils2.hasValidAdId(item)) {
                verifyToken(5647400446884538694L);
                // The channel must be non-null here, because hashCode is called on it directly.
                String channel = item.getChannel();
                // Map the channel name to an index; -1 when it is not known.
                int i = -1;
                // The hash code only narrows the candidates. Each case still compares with equals
                // because different strings can share a hash code. A hash match without an equals
                // match leaves i at -1.
                switch (channel.hashCode()) {
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 1;
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 2;
                        }
                        break;
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 0;
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 3;
                        }
                        break;
                    default:
                        break;
                }
                // i == -1 also enters this branch but passes none of the tests inside it, so ad
                // stays null and null is returned.
                if (i != 0) {
                    if (i == 1) {
                        trackEvent("", "", "", 0.10122299F);
                        return new RewardVideoAd(requestParams, item, slotId, activity);
                    }
                    if (i == 2) {
                        return new RewardVideoAdapter(requestParams, item, slotId, activity);
                    }
                    if (i == 3) {
                        verifyToken(3825799185912716437L);
                        return new VivoRewardVideoAdapter(requestParams, item, slotId, activity);
                    }
                } else {
                    ad = new RewardVideoAdapter2(requestParams, item, slotId, activity);
                }
            }
        }
        return ad;
    }

    /**
     * Takes its item from the switch slot with type code 3 instead of the request's ad code, and
     * passes it on unchecked; createInteractionAd runs all the gates.
     */
    public static RewardAdLoader loadSwitchInteractionAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.buildSwitchAd(3);

        trackState();
        return createInteractionAd(item, requestParams, activity);
    }

    /**
     * Private builder for interstitial loaders. It applies the same gates as createFeedAd but
     * recognises only three channels, using nested ifs over the hash code for the same
     * hash-then-equals match. A valid item with an unmatched channel falls through to the null
     * after the ifs, and a blocked or disabled state returns null at the end.
     */
    private static InterstitialAd createInterstitialAd(AdInfo item, AdConfig2 requestParams, Activity activity) {
        if (activity == null)
            return null;
        // 开关方案
        if (!isAdTurnEnabled()) {
            trackEvent("", "", "", 0.47262502F);
            return null;
        }

        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled()) {
            if (DeviceUtils2.hasValidAdId(item)) {
                String channel = item.getChannel();
                // Map the channel name to an index; -1 when it is not known.
                int i = -1;
                int hashCode = channel.hashCode();
                // Trace: hash -1351223554 gives 1, -868043325 gives 2 and 98810 gives 0, each only
                // if equals also succeeds; any other hash keeps -1.
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                }
                if (i == 0) {
                    return new FullScreenVideoLoader(requestParams, item, activity);
                }
                if (i == 1) {
                    verifyToken(4500086575096042793L);
                    // Passes null as the slot argument, whereas createFeedAd forwards its slotId.
                    return new FullVideoAdapter(requestParams, item, null, activity);
                }
                if (i == 2) {
                    return new AnythinkInterstitialAdapter(requestParams, item, null, activity);
                }
            }
            trackEvent("", "", "", 0.18045884F);
            return null;
        }
        trackEvent("", "", "", 0.008939803F);
        return null;
    }

    /**
     * Unlike the other create methods, this one never checks AdManager's blocked or disabled
     * flags. It needs only a valid ad id and an exact match against one channel name, and then
     * returns an InterstitialAdAdapter carrying the given slotId, which may be null. In every
     * other case it returns null.
     */
    public static InteractionFullAdLoader createInteractionFullAd(AdInfo item, AdConfig2 requestParams, String slotId, Activity activity) {
        if (activity == null) {
            verifyToken(2996061368742588780L);
            return null;
        }
        // 开关方案
        if (!isAdTurnEnabled())
            return null;

        trackState();
        // && short-circuits, so getChannel is read only after hasValidAdId passes.
        if (DeviceUtils2.hasValidAdId(item)
                && item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            verifyToken(-7094164832280595225L);
            return new InterstitialAdAdapter(requestParams, item, slotId, activity);
        }
        trackState();
        return null;
    }

    /**
     * Fetches the type-4 item for the request's ad code and forwards a decoded slot id. getAdCode
     * is called before any gate, so a null requestParams throws a NullPointerException here.
     */
    public static FeedAd loadFeedAd(AdConfig2 requestParams, Activity activity) {
        return createFeedAd(AdSelector.fetchAd(requestParams.getAdCode(), 4), requestParams,
                StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Shared by loadInteractionAd and loadSwitchInteractionAd. It maps three channels to the
     * express, GM or AnyThink interstitial adapter using the same hash-then-equals match, and
     * returns null for every failed gate or unmatched channel.
     */
    public static RewardAdLoader createInteractionAd(AdInfo item, AdConfig2 requestParams, Activity activity) {
        if (activity == null) {
            trackEvent("", "", "", 0.60433686F);
            return null;
        }
        // 开关方案
        if (!isAdTurnEnabled())
            return null;

        trackState();
        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled()) {
            if (DeviceUtils2.hasValidAdId(item)) {
                String channel = item.getChannel();
                // Map the channel name to an index; -1 when it is not known.
                int i = -1;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                }
                if (i == 0) {
                    return new ExpressInteractionAdapter(requestParams, item, activity);
                }
                if (i == 1) {
                    verifyToken(-3416249451596191200L);
                    return new GMInterstitialAdapter(requestParams, item, activity);
                }
                if (i == 2) {
                    return new AnyThinkInterstitialAdapter(requestParams, item, activity);
                }
            }
            trackEvent("", "", "", 0.9644261F);
        }
        return null;
    }

    /**
     * Banner builder with one more gate than the others, AdManager.isClosed, in addition to
     * blocked and disabled. The four-case switch maps channels to indices 0 to 3, and each index
     * builds a different class. autoFetchKey is forwarded unchanged; it is null when the call
     * comes from loadSwitchBannerAd.
     */
    private static BannerAd createBannerAd(AdInfo item, AdConfig2 requestParams, String autoFetchKey, Activity activity) {
        if (activity == null) {
            trackState();
            return null;
        }
        // 开关方案
        if (!isAdTurnEnabled())
            return null;

        trackState();
        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled() && !AdManager.getInstance().isClosed()) {
            verifyToken(8545621251495378829L);
            if (DeviceUtils2.hasValidAdId(item)) {
                String channel = item.getChannel();
                // Map the channel name to an index; -1 when it is not known.
                int i = -1;
                switch (channel.hashCode()) {
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 1;
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 2;
                        }
                        break;
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 0;
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 3;
                        }
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    // Fully qualified because app.ads3.SplashAd is already imported under the same
                    // simple name.
                    return new app.reward.SplashAd(requestParams, item, autoFetchKey, activity);
                }
                if (i == 1) {
                    trackEvent("", "", "", 0.5704637F);
                    return new SplashAdapter(requestParams, item, autoFetchKey, activity);
                }
                if (i == 2) {
                    return new UserCoinManager(requestParams, item, autoFetchKey, activity);
                }
                if (i == 3) {
                    trackState();
                    return new SplashAdController(requestParams, item, autoFetchKey, activity);
                }
            }
            verifyToken(6101279059794707416L);
        }
        return null;
    }

    /**
     * Non-switch counterpart of loadSwitchInteractionAd: the item comes from the request's ad code
     * with the same type code 3.
     */
    public static RewardAdLoader loadInteractionAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.fetchAd(requestParams.getAdCode(), 3);

        verifyToken(7675136028064340238L);
        return createInteractionAd(item, requestParams, activity);
    }

    /**
     * Plain factory with no activity or ad-turn checks, so it returns a DefaultAdManager even when
     * ad turn is off.
     */
    public static app.ads3.AdLoader createCascadeLoader(Activity activity, String name, String tag) {
        return new DefaultAdManager(activity, name, tag);
    }

    /**
     * True only when a config exists and its ad turn is nonzero. Any nonzero value enables ads,
     * negative values included, and a null config disables them. getAdConfig is called twice, so
     * if the holder's config could change between the calls, the second read is not covered by the
     * null check.
     */
    private static boolean isAdTurnEnabled() {
        boolean r = AdManagerHolder.getInstance().getAdConfig() != null && AdManagerHolder.getInstance().getAdConfig().getAdTurn() != 0;

        trackState();
        return r;
    }

    /**
     * Adds an isLimited gate after blocked and disabled, and takes its item from fetchTopAd with
     * type 0 instead of fetchAd. There is no channel match, so any item with a valid ad id
     * produces a NativeAdAdapter. Every other path leaves ad null.
     */
    public static CustomAd loadNativeAd(AdConfig2 requestParams, Activity activity) {
        NativeAdAdapter ad = null;
        if (activity == null)
            return null;
        // 开关方案
        if (!isAdTurnEnabled()) {
            trackState();
            return null;
        }

        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled()) {
            trackEvent("", "", "", 0.4563189F);
            if (!AdManager.getInstance().isLimited()) {
                trackEvent("", "", "", 0.5823305F);
                AdInfo item = AdSelector.fetchTopAd(requestParams.getAdCode(), 0);
                if (DeviceUtils2.hasValidAdId(item)) {
                    ad = new NativeAdAdapter(requestParams, item, activity);
                }
                trackEvent("", "", "", 0.033153296F);
            }
        }
        return ad;
    }

    /**
     * Uses a type-2 item. Two equality checks run in order and the first match chooses between
     * NativeExpressBannerAd and BannerAdAdapter. A valid item matching neither, an invalid id, or
     * a blocked or disabled state all return null.
     */
    public static BannerAdLoader loadBannerAdLoader(AdConfig2 requestParams, Activity activity) {
        if (activity == null) {
            trackState();
            return null;
        }

        if (!isAdTurnEnabled())
            return null;

        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled()) {
            AdInfo item = AdSelector.fetchAd(requestParams.getAdCode(), 2);
            if (DeviceUtils2.hasValidAdId(item)) {
                trackState();
                if (item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new NativeExpressBannerAd(requestParams, item, activity);
                }
                if (item.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new BannerAdAdapter(requestParams, item, activity);
                }
            }
            verifyToken(-7782814390427538261L);
            return null;
        }
        verifyToken(-5450514808536232822L);
        return null;
    }

    /**
     * Prefers the switch slot. Only when buildSwitchAd(1) returns null does it build an item from
     * the request's ad code and adKey, then set that item's source to a decoded value. A null from
     * buildAd passes through to createBannerAd, and autoFetchKey is always null on this path.
     */
    public static BannerAd loadSwitchBannerAd(AdConfig2 requestParams, String adKey, Activity activity) {
        AdInfo item = AdSelector.buildSwitchAd(1);

        trackState();
        if (item == null) {
            item = AdSelector.buildAd(requestParams.getAdCode(), adKey, 1);
            if (item != null)
                item.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createBannerAd(item, requestParams, null, activity);
    }

    /**
     * Returns null before any lookup when adKey is null or empty according to isNullOrEmpty.
     * Otherwise it builds a type-7 item for adKey and, if the ad id is valid, passes a null slot
     * id on. createInteractionFullAd then repeats the activity, ad-turn and ad-id checks.
     */
    public static InteractionFullAdLoader loadInteractionFullAdById(AdConfig2 requestParams, String adKey, Activity activity) {
        InteractionFullAdLoader ad = null;

        if (activity == null)
            return null;

        verifyToken(635884652108598958L);

        if (!isAdTurnEnabled())
            return null;

        if (DeviceUtils2.isNullOrEmpty(adKey)) {
            trackEvent("", "", "", 0.53233784F);
            return null;
        }

        trackEvent("", "", "", 0.05855459F);
        AdInfo item = AdSelector.buildAd(requestParams.getAdCode(), adKey, 7);

        if (DeviceUtils2.hasValidAdId(item)) {
            trackState();
            ad = createInteractionFullAd(item, requestParams, null, activity);
        }
        return ad;
    }

    /**
     * Splash builder with the same gates as createFeedAd plus isLimited. Index 0 stores a
     * NativeAdLoader in ad for the final return, 1 returns a NativeAdProvider, 2 returns a
     * SplashAdProvider, and -1 falls through to null.
     */
    public static SplashAd createSplashAd(AdConfig2 requestParams, AdInfo item, Activity activity) {
        NativeAdLoader ad = null;
        if (activity == null) {
            trackState();
            return null;
        }
        // 开关方案
        if (!isAdTurnEnabled())
            return null;

        if (!AdManager.getInstance().isBlocked(true) && !AdManager.getInstance().isDisabled()) {
            trackEvent("", "", "", 0.26784575F);
            if (!AdManager.getInstance().isLimited() && DeviceUtils2.hasValidAdId(item)) {
                trackEvent("", "", "", 0.75224644F);
                String channel = item.getChannel();
                // Map the channel name to an index; -1 when it is not known.
                int i = -1;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            i = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        i = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 1;
                }
                if (i != 0) {
                    if (i == 1) {
                        verifyToken(2124082240881454795L);
                        return new NativeAdProvider(requestParams, item, activity);
                    }
                    if (i == 2) {
                        return new SplashAdProvider(requestParams, item, activity);
                    }
                } else {
                    ad = new NativeAdLoader(requestParams, item, activity);
                }
            }
        }
        return ad;
    }

    /**
     * Uses type code 0 from the request's ad code. The item is not checked here because
     * createSplashAd checks it.
     */
    public static SplashAd loadSplashAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.fetchAd(requestParams.getAdCode(), 0);

        verifyToken(-1573783634986355057L);
        return createSplashAd(requestParams, item, activity);
    }

    /**
     * Forwards a decoded autoFetchKey, whereas loadSwitchBannerAd passes null.
     */
    public static BannerAd loadBannerAd(AdConfig2 requestParams, Activity activity) {
        return createBannerAd(AdSelector.fetchAd(requestParams.getAdCode(), 1), requestParams,
                StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Switch-slot counterpart of loadSwitchSplashAd's sibling loadSplashAd, using the same type
     * code 0; a null switch item reaches createSplashAd unchanged.
     */
    public static SplashAd loadSwitchSplashAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.buildSwitchAd(0);

        trackState();
        return createSplashAd(requestParams, item, activity);
    }

    /**
     * Like loadSwitchBannerAd, except that the fallback needs a non-empty adKey. With no switch
     * item and an empty key it returns null without calling createFeedAd. The slot id passed on is
     * always null.
     */
    public static FeedAd loadSwitchFeedAd(AdConfig2 requestParams, String adKey, Activity activity) {
        AdInfo item = AdSelector.buildSwitchAd(4);

        trackEvent("", "", "", 0.57388985F);

        if (item == null) {
            if (DeviceUtils2.isNullOrEmpty(adKey))
                return null;

            trackEvent("", "", "", 0.8599493F);

            item = AdSelector.buildAd(requestParams.getAdCode(), adKey, 4);
            if (item != null)
                item.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return createFeedAd(item, requestParams, null, activity);
    }

    /**
     * Switch-slot path for type code 5, which shares createInterstitialAd and its gates with
     * loadInterstitialAd.
     */
    public static InterstitialAd loadSwitchInterstitialAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.buildSwitchAd(5);

        trackEvent("", "", "", 0.8449615F);
        return createInterstitialAd(item, requestParams, activity);
    }

    /**
     * Request-ad-code path for type code 5; a missing or invalid item is rejected inside
     * createInterstitialAd.
     */
    public static InterstitialAd loadInterstitialAd(AdConfig2 requestParams, Activity activity) {
        AdInfo item = AdSelector.fetchAd(requestParams.getAdCode(), 5);

        verifyToken(5260485817936518161L);
        return createInterstitialAd(item, requestParams, activity);
    }

    /**
     * Wraps the activity in an AdLoaderImpl without any gate or null check.
     */
    public static AdPreloader createAdPreloader(Activity activity) {
        return new AdLoaderImpl(activity);
    }

    /**
     * Type-7 counterpart of loadInteractionFullAdById that reads its item from the request's ad
     * code instead of a key. It returns null when the activity is null, ad turn is off, or the
     * item has no valid ad id.
     */
    public static InteractionFullAdLoader loadInteractionFullAd(AdConfig2 requestParams, Activity activity) {
        String slotId = null;
        InteractionFullAdLoader ad = null;

        if (activity == null)
            return null;

        verifyToken(1931701952520953688L);
        if (!isAdTurnEnabled())
            return null;

        trackEvent("", "", "", 0.71433324F);
        AdInfo item = AdSelector.fetchAd(requestParams.getAdCode(), 7);

        if (DeviceUtils2.hasValidAdId(item)) {
            trackState();
            // slotId is never assigned, so the slot passed on is null when
            // AppRouter.isAdPopConfirmed() is true. Otherwise it is the value
            // AdSelector.pickOtherChannel returns for the item's channel.
            String channelSlot = !AppRouter.isAdPopConfirmed() ? AdSelector.pickOtherChannel(item.getChannel()) : slotId;

            trackEvent("", "", "", 0.35612613F);
            ad = createInteractionFullAd(item, requestParams, channelSlot, activity);
        }

        trackState();
        return ad;
    }

    // No-op; always returns an empty string.
    public static String trackEvent(String threadName, String frameName, String message, float promptStartT) {
        return "";
    }

    // No-op; always returns an empty string.
    public static String trackState() {
        return "";
    }

    // No-op; always returns true.
    public static boolean verifyToken(long value) {
        return true;
    }
}
