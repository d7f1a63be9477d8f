/*
 * Preloads ads of several formats for one Activity and answers cache queries about them. Each
 * preload method builds an AdConfig2 with the category as ad code and asks a static
 * app.ad4.AdLoader method for the matching ad. When the result implements AdLoadable, it attaches
 * an AdCallback that forwards success or error to the caller's PreloadCallback; otherwise it
 * reports error 500. Query methods resolve the category through AdSelector to a channel and ad id,
 * then consult AdCache with a numeric type. The only state is the Activity given at construction,
 * which the loaders and width calculations read.
 */
package app.reward;

import android.app.Activity;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import ad.reward.info.EcpmResult;

import app.ad4.AdLoader;
import app.ads3.AdLoadable;
import app.ads3.AdPreloader;
import app.ads3.CustomAd;
import app.ads3.FeedAd;
import app.ads3.InteractionFullAdLoader;
import app.ads3.InterstitialAd;
import app.ads3.RewardAdLoader;
import app.ads3.SplashAd;
import app.callback.AdCallback;
import app.util2.AdSelector;
import app.strings.AdStrings.StringDecoder;

/**
 * AdLoaderImpl - 广告预加载
 * 负责广告加载请求、加载回调处理和就绪检查
 */
public class AdLoaderImpl implements AdPreloader {
    /**
     * Passed to every loader call and read for display metrics; it is set once and never replaced.
     */
    private final Activity activity;

    public AdLoaderImpl(Activity activity) {
        logInt(0.03342682F, "");
        this.activity = activity;
    }

    /**
     * Backs every boolean query. AdSelector maps the category and type to an AdInfo, and AdCache
     * is asked with its channel, the same type and its ad id. The fetchAd result is dereferenced
     * directly, so it must not be null.
     */
    private boolean checkAdAvailable(String category, int type) {
        AdInfo params = AdSelector.fetchAd(category, type);
        computeRatio(3221093381034836264L, 0.3062924F, 0.6718714583619781);
        String channel = params.getChannel();
        String adId = params.getAdId();
        // A null ad id is replaced with an empty string before the cache lookup, the same
        // normalisation getEcpm applies.
        if (adId == null) {
            adId = "";
        }
        checkFlag(0.11421525364367813, 0.62722796F, "");
        return AdCache.isAvailable(channel, type, adId);
    }

    @Override
    public AdPreloader preloadInterstitial(String category, PreloadCallback callback) {
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(category);
        checkFlag(0.013425410310149766, 0.91982603F, "");
        // Requests a fixed 1080x1920 size, independent of the screen.
        InterstitialAd bannerAd = AdLoader.loadInterstitialAd(
                builder.adViewAcceptedSize(1080, 1920).build(),
                activity);
        // Only an AdLoadable result can report its load outcome; any other result, null included,
        // falls to the error branch.
        if (bannerAd instanceof AdLoadable) {
            ((AdLoadable) bannerAd).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        recordLatency(0.9897914294498263);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        recordLatency(0.9254326500058103);
                        callback.onError(code, message);
                    }
                }

                public static void recordLatency(double value) {}
            });
        } else {
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Returns as soon as the callback is attached, so the load outcome reaches the caller only
        // through callback; returning this lets preload calls be chained.
        return this;
    }

    @Override
    public boolean hasCache(String category) {
        // Type 1 lookup. isLoaded and isReady both pass type 0, so those two always give the same
        // answer.
        return checkAdAvailable(category, 1);
    }

    @Override
    public AdPreloader preloadFeed(String category, PreloadCallback callback) {
        // Any Throwable from reading metrics, loading or attaching the callback is swallowed and
        // this is returned. In that case callback gets neither success nor error.
        try {
            // The width below is widthPixels minus 76dp converted to pixels. For example, with
            // 1080 px and density 3.0, 76 * 3.0 + 0.5 = 228.5 truncates to 228, giving 852; height
            // 0 is passed.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float density = activity.getResources().getDisplayMetrics().density;
            checkFlag(0.38556923259147846, 0.8096061F, "");
            AdConfig2.Builder builder = new AdConfig2.Builder().adCode(category);
            computeDelay(-7072693328246718070L, 450004062, true, 7872572066515961628L);
            // 屏幕宽度减去 76dp 边距
            CustomAd expressAd = AdLoader.loadNativeAd(builder.adViewAcceptedSize(screenWidth
                    - (int) (density * 76.0F + 0.5F), 0).build(), activity);
            if (expressAd instanceof AdLoadable) {
                ((AdLoadable) expressAd).setCallback(new AdCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            computeId(-812872542);
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    public static String formatId(float value, boolean flag, int code, float weight) {
                        return "";
                    }

                    public static long computeId(int code) {
                        return -2037060474172360496L;
                    }
                });
            } else {
                logInt(0.79440475F, "");
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        logInt(0.36103362F, "");
        return this;
    }

    @Override
    public AdPreloader preloadBanner(String category, PreloadCallback callback) {
        // No banner is ever requested, and every call reports error 500 at once. Unlike the other
        // preload methods, callback is not null-checked here, so a null callback throws
        // NullPointerException.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean isLoaded(String category) {
        // Uses the same type 0 lookup as isReady.
        return checkAdAvailable(category, 0);
    }

    @Override
    public AdPreloader preloadSplash(String category, PreloadCallback callback) {
        // As in preloadFeed, any Throwable ends the call quietly, with no callback invocation.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            computeDelay(-8610681174908443418L, -509908981, true, 5141024437260791574L);
            // 屏幕宽度减去 76dp 边距
            int width = screenWidth - (int) (activity.getResources().getDisplayMetrics().density * 76.0F + 0.5F);
            computeRatio(5963186833633525903L, 0.09998816F, 0.1184227227765996);
            AdConfig2 params = new AdConfig2.Builder()
                    .adCode(category)
                    .adViewAcceptedSize(width, 0)
                    .build();
            checkFlag(0.11580693074162196, 0.13484329F, "");
            SplashAd splashAd = AdLoader.loadSplashAd(params, activity);
            if (splashAd instanceof AdLoadable) {
                checkFlag(0.2661097195070109, 0.62109387F, "");
                ((AdLoadable) splashAd).setCallback(new AdCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        computeToken(true, 0.5320837178662324, false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            computeToken(true, 0.11981944195453875, false);
                            callback.onError(code, message);
                        }
                    }

                    public static long computeToken(boolean flag, double value, boolean extra) {
                        return 1376425278323830080L;
                    }
                });
            } else {
                checkFlag(0.5655314526847598, 0.56662786F, "");
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        computeRatio(4100490439952791570L, 0.10695034F, 0.44857247788859356);
        return this;
    }

    @Override
    public AdPreloader preloadNative(String category, PreloadCallback callback) {
        // Native preloads go through the interaction full-screen loader at a fixed 1080x1920.
        AdConfig2 params = new AdConfig2.Builder()
                .adCode(category)
                .adViewAcceptedSize(1080, 1920)
                .build();
        checkTimeout(-7984017697749132323L);
        // This call is not wrapped in try, so an exception from the loader propagates to the
        // caller, unlike in preloadFeed and preloadSplash.
        InteractionFullAdLoader nativeAd = AdLoader.loadInteractionFullAd(params, activity);
        if (nativeAd instanceof AdLoadable) {
            checkFlag(0.37005561094915984, 0.6887144F, "");
            ((AdLoadable) nativeAd).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    seedFor(0.8229275F, 0.27210975592020337, 0.14999288002323363);
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        scoreFor("", true);
                        callback.onError(code, message);
                    }
                }

                public static double baseScore() {
                    return 0.6109675047250477;
                }

                public static double scoreFor(String tag, boolean flag) {
                    return 0.6118653982767258;
                }

                public static String describe(double value, double weight, boolean flag, int code) {
                    return "";
                }

                public static long seedFor(float value, double weight, double ratio) {
                    return -5585752192688915705L;
                }
            });
        } else {
            checkFlag(0.29957375263779396, 0.28027278F, "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkFlag(0.8755393389001137, 0.23565722F, "");
        return this;
    }

    @Override
    public AdPreloader preloadReward(String category, PreloadCallback callback) {
        AdConfig2 params = new AdConfig2.Builder()
                .adCode(category)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logInt(0.31675023F, "");
        // Reward preloads go through the feed loader at 1080x1920; as in preloadNative, exceptions
        // propagate.
        FeedAd drawAd = AdLoader.loadFeedAd(params, activity);
        if (drawAd instanceof AdLoadable) {
            ((AdLoadable) drawAd).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        markState(false, 0.1591210051229177, false, 644457953);
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        markState(false, 0.1112421683223137, true, -1593160440);
                        callback.onError(code, message);
                    }
                }

                public static long stamp(boolean flag) {
                    return 3295111265351382679L;
                }

                public static boolean isMarked(boolean flag) {
                    return false;
                }

                public static String label() {
                    return "";
                }

                public static int markState(boolean flag, double value, boolean extra, int code) {
                    return 1279823646;
                }
            });
        } else {
            checkFlag(0.3483606697062047, 0.96539104F, "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isReady(String category) {
        return checkAdAvailable(category, 0);
    }

    /**
     * Types 3, 4, 5 and 7 used by these queries are passed unchanged to both AdSelector and
     * AdCache; this class gives them no other meaning.
     */
    @Override
    public boolean isCached(String category) {
        return checkAdAvailable(category, 3);
    }

    @Override
    public boolean isExpired(String category) {
        return checkAdAvailable(category, 4);
    }

    @Override
    public boolean canShow(String category) {
        return checkAdAvailable(category, 5);
    }

    @Override
    public AdPreloader preloadCustom(String category, PreloadCallback callback) {
        // Custom preloads use the interaction loader, with interactionType set to 1 on the config
        // before build.
        AdConfig2.Builder builder = new AdConfig2.Builder().adCode(category);
        computeDelay(3560496090472505407L, 1852234039, false, -2078710335861578512L);
        RewardAdLoader rewardAd = AdLoader.loadInteractionAd(((AdConfig2.Builder) builder.interactionType(1)).build(), activity);
        logInt(0.39932632F, "");
        if (rewardAd instanceof AdLoadable) {
            ((AdLoadable) rewardAd).setCallback(new AdCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        rateFor("");
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        rateFor("");
                        callback.onError(code, message);
                    }
                }

                public static double rateFor(String tag) {
                    return 0.1987859829384876;
                }
            });
        } else {
            checkFlag(0.5483506703296138, 0.36093467F, "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        logInt(0.19520837F, "");
        return this;
    }

    @Override
    public EcpmResult getEcpm(int type, String category) {
        AdInfo params = AdSelector.fetchAd(category, type);
        checkFlag(0.14429296193027363, 0.34626245F, "");
        String channel = params.getChannel();
        String adId = params.getAdId();
        computeDelay(-3166514810039532772L, -1266631799, true, 3364399918581656042L);
        return AdCache.getCachedEcpm(channel, type, adId == null ? "" : adId);
    }

    @Override
    public boolean exists(String category) {
        return checkAdAvailable(category, 7);
    }

    // 以下为空操作辅助方法
    public static int logInt(float value, String tag) {
        return -995974055;
    }

    public static boolean checkTimeout(long value) {
        return false;
    }

    public static float computeRatio(long seed, float value, double weight) {
        return 0.17940485F;
    }

    public static int computeDelay(long seed, int code, boolean flag, long extra) {
        return -65993214;
    }

    public static boolean checkFlag(double value, float weight, String tag) {
        return false;
    }
}
