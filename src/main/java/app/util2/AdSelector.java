/*
 * Chooses which ad unit to load for a position and ad type, turning the remote config held by
 * AdManager into an AdInfo that carries a unit key, a platform channel and a render type. fetchAd
 * is the main entry and tries each source in turn: a channel-level default, the switch platform,
 * the position's own settings, the aggregate enable flags, and finally the per-type priority list.
 * That list first steps once through a stored sequence and then falls back to a random weighted
 * choice. Slot strings that hold several units are resolved through a per-platform, per-type index
 * kept in AdConfigCache, and show counts for types 4 and 5 are kept in MMKV's default store. Every
 * method is static and reads the shared AdManager singleton, so results follow whatever config it
 * holds at call time.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import app.ads.AdManager;
import app.strings.AdStrings;
import ad.reward.info.AdConfigResponse;
import ad.reward.info.AdInfo;
import ad.reward.info.AdMediaConfig;

/**
 * Holds no fields of its own; every lookup goes back through AdManager.getInstance(), so two calls
 * can see different configs if it is replaced between them.
 */
public class AdSelector {

    /**
     * Builds an AdInfo from a position's top-unit keys. The platform argument selects getTop_un or
     * getCsj_un by comparing it with two decoded names, and any other platform, or an empty key,
     * yields null. An empty platform returns before positionBean is read; otherwise positionBean
     * must be non-null.
     */
    public static AdInfo buildTopUnitAd(AdConfigResponse.PositionBean positionBean, String platform) {
        if (DeviceUtils2.isNullOrEmpty(platform)) return null;
        String rawKey = null;
        if (platform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) rawKey = positionBean.getTop_un();
        else if (platform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) rawKey = positionBean.getCsj_un();
        // Render type is fixed at 0 for top-unit ads, unlike the slot-based builders, which read a
        // render type from config.
        AdInfo adInfo = DeviceUtils2.isNullOrEmpty(rawKey) ? null : new AdInfo(rawKey, platform, 0);
        if (adInfo != null) {
            // Board name, token and description are copied only when non-empty, so AdInfo keeps
            // its own values for any missing field.
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) adInfo.setAdModuleName(positionBean.getBoardName());
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) adInfo.setAdModule(positionBean.getBoardToken());
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) adInfo.setDesc(positionBean.getDesc());
        }
        return adInfo;
    }


    /**
     * Returns the channel-level unit for splash (type 1) or reward (type 4); any other type, or
     * missing channel info, gives null. Because fetchAd calls this first, a present channel config
     * for these two types takes precedence over all remote position settings. The key is passed to
     * AdInfo without an emptiness check.
     */
    public static AdInfo buildDefaultAd(int adType) {
        AdMediaConfig adMediaConfig = AdManager.getInstance().getChannelInfo();
        if (adMediaConfig == null) return null;
        AdInfo adInfo = null;
        if (adType == 1) {
            adInfo = new AdInfo(adMediaConfig.getSplash(), AdStrings.decode(new byte[]{}, new byte[]{}), 1);
        } else if (adType == 4) {
            adInfo = new AdInfo(adMediaConfig.getReward(), AdStrings.decode(new byte[]{}, new byte[]{}), 4);
        }
        return adInfo;
    }


    /**
     * Maps a numeric code from a priority sequence to a channel name. Only codes 1, 2, 3, 4, 5, 8
     * and 10 are mapped, and any other code gives null, which nextPriorityId passes back so that
     * buildPriorityFallback switches to the weighted path.
     */
    private static String channelForType(int adType) {
        String adChannel = null;
        switch (adType) {
            case 4:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                adChannel = AdStrings.decode(new byte[]{}, new byte[]{});
                break;
        }
        return adChannel;
    }

    // 判断不同模式是否使用
    private static boolean isTypeEnabled(int adType, AdConfigResponse.UnitedEnable enable) {
        // Codes 0 to 5 and 7 each read their own flag, and a flag counts as on only when it is
        // above zero. Any other code, such as 6 or 8, stays false, so fetchAd skips the aggregate
        // channel for it.
        boolean enabled = false;
        switch (adType) {
            case 0:
                enabled = enable.getFeedEnable() > 0;
                break;
            case 1:
                enabled = enable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = enable.getBannerEnable() > 0;
                break;
            case 3:
                enabled = enable.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = enable.getRewardEnable() > 0;
                break;
            case 5:
                enabled = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = enable.getInteractionfullEnable() > 0;
                break;
        }
        return enabled;
    }

    /**
     * Linear scan that returns the first position whose code equals adId; a null or empty list
     * gives null. Each position must have a non-null code, while a null adId simply never matches.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> positions, String adId) {
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean p : positions) {
                if (p.getCode().equals(adId)) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Advances through the configured sequence one step per call. The value stored under
     * counterKey is the next index to use. Example: with a sequence of length 3 and a stored 0,
     * element 0 is mapped and 1 is stored; after three calls the stored value is 3, and null is
     * returned while it stays at 3 or above. The stored index must not be negative.
     */
    private static String nextPriorityId(AdConfigResponse.PriorityBean priorityBean, String counterKey) {
        String platform = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int len = priorityBean.getNewPriority().length;
            int index = AdConfigCache.getInt(counterKey);
            if (index < len) {
                platform = channelForType(priorityBean.getNewPriority()[index]);
                // The step is saved even when channelForType maps the code to null, so an unmapped
                // code still uses up its turn.
                AdConfigCache.saveInt(counterKey, index + 1);
            }
        }
        return platform;
    }

    /**
     * Returns the id of the first platform whose channel equals platformName, or null when the
     * config, its platform list, or a match is missing. Each platform must have a non-null
     * channel.
     */
    public static String getPlatformId(String platformName) {
        String platformId = null;
        if (AdManager.getInstance().getAdConfig() != null &&
                AdManager.getInstance().getAdConfig().getPlatform() != null &&
                AdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean platform : AdManager.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(platformName)) {
                    platformId = platform.getId();
                    break;
                }
            }
        }
        return platformId;
    }

    /**
     * 选择对应的平台
     *
     * @param platformName     当前平台
     * @param adType    广告类型
     */
    private static AdInfo buildPlatformAd(String platformName, int adType) {
        // Finds the platform entry by channel and resolves the slot for the ad type through
        // pickSlotValue, carrying that entry's render type for the same type. Unknown types such
        // as 6 give null. When a matching entry's slot string is empty, the AdInfo is still
        // created, with a null key.
        AdInfo adInfo = null;
        AdConfigResponse.PlatformBean bean = null;
        // getAdConfig() is dereferenced without a check, so callers must already have a loaded
        // config.
        List<AdConfigResponse.PlatformBean> platforms = AdManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null && platforms.size() > 0)
            for (AdConfigResponse.PlatformBean p : platforms)
                if (p.getChannel().equals(platformName)) {
                    bean = p;
                    break;
                }

        // A null platformName never matches any channel, so bean stays null and the method returns
        // null; buildPriorityAd relies on this when no platform was picked.
        if (bean != null)
            switch (adType) {
                case 0:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getFeed(), adType), platformName, bean.getFeedRenderType());
                    break;
                case 1:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getSplash(), adType), platformName, bean.getSplashRenderType());
                    break;
                case 2:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getBanner(), adType), platformName, bean.getBannerRenderType());
                    break;
                case 3:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getInteraction(), adType), platformName, bean.getInteractionRenderType());
                    break;
                case 4:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getReward(), adType), platformName, bean.getRewardRenderType());
                    break;
                case 5:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getFullscreen(), adType), platformName, bean.getFullscreenRenderType());
                    break;
                case 7:
                    adInfo = new AdInfo(pickSlotValue(platformName, bean.getInteractionfull(), adType), platformName, bean.getInteractionfullRenderType());
                    break;
            }

        return adInfo;

    }


    /**
     * Resolves the position-level slot for the given platform by testing six decoded names in
     * order. The getDk branch reads no render type, so it keeps 0. A platform that matches no
     * name, or an empty slot, leaves rawKey null and gives a null result. platformName must be
     * non-null.
     */
    private static AdInfo buildPositionAd(AdConfigResponse.PositionBean positionBean, String platformName, int adType) {
        String rawKey = null;
        int renderType = 0;
        if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getDk(), adType);
        } else if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (platformName.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
            rawKey = pickSlotValue(platformName, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }
        AdInfo adInfo = null;
        // Board fields are copied one by one here, each on its own emptiness check, unlike
        // buildPriorityAd, which copies them only when a board name exists.
        if (rawKey != null) {
            adInfo = new AdInfo(rawKey, platformName, renderType);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Builds the ad from the platform whose channel matches one decoded name, labelling the AdInfo
     * with the channel held in base and tagging its source. A null config, an empty platform list,
     * no match or an unhandled type all give null.
     */
    public static AdInfo buildSwitchAd(int adType) {
        String base = AdStrings.decode(new byte[]{}, new byte[]{});
        AdInfo adInfo = null;
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();

        if (config != null) {
            List<AdConfigResponse.PlatformBean> platList = config.getPlatform();
            if (platList != null && !platList.isEmpty()) {
                for (AdConfigResponse.PlatformBean plat : platList) {
                    // The decoded name is compared as the receiver, so a platform with a null
                    // channel is skipped instead of throwing.
                    if (AdStrings.decode(new byte[]{}, new byte[]{})
                            .equals(plat.getChannel())) {
                        switch (adType) {
                            case 0:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getFeed(), adType), base, plat.getFeedRenderType());
                                break;
                            case 1:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getSplash(), adType), base, plat.getSplashRenderType());
                                break;
                            case 2:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getBanner(), adType), base, plat.getBannerRenderType());
                                break;
                            case 3:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getInteraction(), adType), base,
                                        plat.getInteractionRenderType());
                                break;
                            case 4:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getReward(), adType), base,
                                        plat.getRewardRenderType());
                                break;
                            case 5:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getFullscreen(), adType), base,
                                        plat.getFullscreenRenderType());
                                break;
                            case 7:
                                adInfo = new AdInfo(pickSlotValue(base, plat.getInteractionfull(), adType), base,
                                        plat.getInteractionfullRenderType());
                                break;
                        }
                        // Leaves the loop at the first matching platform even when the type was
                        // not handled, so a later entry with the same channel is never tried.
                        break;
                    }
                }
            }
        }

        if (adInfo != null) {
            adInfo.setSource(AdStrings.decode(new byte[]{}, new byte[]{}));
        }

        return adInfo;
    }


    /**
     * Returns the whole slot string when it has no delimiter. Otherwise it splits the string and
     * returns the part at the stored index, clamped into range. Example: with three parts, a
     * stored 5 gives the third part and a stored -2 gives the first. An empty input gives null.
     */
    private static String pickSlotValue(String platform, String input, int adType) {
        if (DeviceUtils2.isNullOrEmpty(input)) {
            return null;
        }
        String delimiter = AdStrings.decode(new byte[]{58}, new byte[]{});
        if (!input.contains(delimiter)) {
            return input;
        }
        // String.split treats its argument as a regular expression and drops trailing empty
        // pieces, so the parts can be empty; in that case the else branch returns null.
        String[] parts = input.split(AdStrings.decode(new byte[]{}, new byte[]{}));
        List<String> availableSlots = Arrays.asList(parts); // 解析可用的广告位slot
        if (availableSlots.size() > 0) {
            int index = getStoredIndex(platform, adType);
            if (index < 0) index = 0;
            return (index >= availableSlots.size())
                    ? availableSlots.get(availableSlots.size() - 1)
                    : availableSlots.get(index);
        } else return null;
    }

    // 根据存储的轮询顺序，判断可用的广告位
    private static int getStoredIndex(String platform, int adType) {

        // An empty platform gives index 0 without reading the cache. Otherwise the key joins the
        // decoded prefix, the platform and the type, so each platform-and-type pair keeps its own
        // slot index.
        if (DeviceUtils2.isNullOrEmpty(platform)) {
            return 0;
        }


        String prefix = AdStrings.decode(new byte[]{}, new byte[]{});
        return AdConfigCache.getInt(prefix + platform + adType);
    }

    // 随机选择一个
    private static String pickRandom(List<String> list) {
        // A single element is returned directly. Otherwise nextInt(size) yields 0 to size-1 with
        // equal odds. An empty list would make nextInt throw, so callers must pass at least one
        // entry, as pickOtherChannel does.
        if (list.size() == 1) {
            return list.get(0);
        }

        int randomIndex = new Random().nextInt(list.size());
        if (randomIndex < list.size()) {
            return list.get(randomIndex);
        }

        return null;
    }

    // 随机选择一个除当前平台外的可用平台
    public static String pickOtherChannel(String channel) {
        // Gives null for an empty channel or when no other eligible channel exists; otherwise it
        // picks uniformly among the eligible ones.
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        List<String> channels = listOtherChannels(channel);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandom(channels);
    }

    /**
     * Builds the ad from the platform's raw slot string, without pickSlotValue, so a multi-unit
     * string is passed through whole, and the render type is always 0. It gives null when the
     * config or the platform is missing, the slot is empty, or the type is not 0 to 5 or 7.
     * fetchAd uses this when an aggregate flag enables the type.
     */
    public static AdInfo buildChannelAd(int type, String platform) {
        AdInfo adInfo = null;
        AdConfigResponse.PlatformBean bean = null;
        if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getPlatform() != null && AdManager.getInstance().getAdConfig().getPlatform().size() > 0)
            for (AdConfigResponse.PlatformBean p : AdManager.getInstance().getAdConfig().getPlatform())
                if (p.getChannel().equals(platform)) {
                    bean = p;
                    break;
                }
        if (bean != null) {
            if (type == 4) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getReward()))
                    adInfo = new AdInfo(bean.getReward(), platform, 0);
            } else if (type == 0) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFeed()))
                    adInfo = new AdInfo(bean.getFeed(), platform, 0);
            } else if (type == 3) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteraction())) {
                    adInfo = new AdInfo(bean.getInteraction(), platform, 0);
                }
            } else if (type == 5) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getFullscreen()))
                    adInfo = new AdInfo(bean.getFullscreen(), platform, 0);
            } else if (type == 1) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getSplash()))
                    adInfo = new AdInfo(bean.getSplash(), platform, 0);
            } else if (type == 2) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getBanner()))
                    adInfo = new AdInfo(bean.getBanner(), platform, 0);
            } else if (type == 7) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getInteractionfull()))
                    adInfo = new AdInfo(bean.getInteractionfull(), platform, 0);
            }
        }

        return adInfo;
    }


    /**
     * Collects every platform channel, except the excluded one, that equals one of three decoded
     * names; all other platforms are ignored. A channel listed twice in the config is added twice,
     * which doubles its chance in pickRandom.
     */
    private static List<String> listOtherChannels(String excludeChannel) {
        List<String> list = new ArrayList<>();
        if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getPlatform() != null && AdManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean p : AdManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(excludeChannel))// 原平台
                    continue;
                if (p.getChannel().equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    list.add(p.getChannel());
                } else if (p.getChannel().equals(AdStrings.decode(new byte[]{}, new byte[]{}))
                        || p.getChannel().equals(AdStrings.decode(new byte[]{}, new byte[]{})))    // 其他可用
                {
                    list.add(p.getChannel());
                }
            }
        }
        return list;
    }

    /**
     * A position matching adId takes precedence; otherwise the platform-level slot is used. The
     * config must be loaded, because getAdConfig() is dereferenced directly.
     */
    public static AdInfo buildAd(String adId, String channel, int type) {
        AdConfigResponse.PositionBean bean = findPositionBean(AdManager.getInstance().getAdConfig().getPosition(), adId);
        return (bean != null) ? buildPositionAd(bean, channel, type) : buildPlatformAd(channel, type);
    }

    // 获取存储的展示次数
    public static int getStoredCount(int type) {
        // Only types 4 and 5 are counted; any other type returns -1 without touching storage.
        // MMKV's decodeInt returns 0 for a key that was never written, so a fresh count starts at
        // 0.
        if (type != 5 && type != 4) return -1;
        String key = AdStrings.decode(new byte[]{},
                new byte[]{}) + type;
        MMKV store = MMKV.defaultMMKV();
        return store.decodeInt(key);
    }

    // 记录展示次数
    public static void recordShowCount(int type) {
        // Reads, increments and writes back the count. Example: a stored 2 becomes 3. A negative
        // stored value fails the check and is written back unchanged. Read and write are separate
        // calls, so concurrent callers can lose an increment.
        if (type == 5 || type == 4) {
            String template = AdStrings.decode(new byte[]{},
                    new byte[]{});
            String count = template + type;
            int base = getStoredCount(type);
            if (base >= 0) {
                base++;
            }
            MMKV store = MMKV.defaultMMKV();
            store.encode(count, base);
        }
    }

    /**
     * Picks a style and a chance value for the channel from the position's settings, then returns
     * the style only if the chance beats a random draw. getOriginalities() must be non-null
     * whenever a position matches.
     */
    public static int getOriginalityStyle(String adId, String channel) {
        int key = 0;
        int value = 0;
        AdConfigResponse.PositionBean bean = findPositionBean(AdManager.getInstance().getAdConfig().getPosition(), adId);
        if (bean != null && channel != null) {
            if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getCsjStyle();
                value = bean.getOriginalities().getCsj();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getGdtStyle();
                value = bean.getOriginalities().getGdt();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getDkStyle();
                value = bean.getOriginalities().getDk();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getOfficialStyle();
                value = bean.getOriginalities().getOfficial();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getToStyle();
                value = bean.getOriginalities().getTo();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getKsStyle();
                value = bean.getOriginalities().getKs();
            } else if (channel.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                key = bean.getOriginalities().getOwStyle();
                value = bean.getOriginalities().getOw();
            }
            // The draw is an integer from 0 to 99. Example: a value of 30 wins on draws 0 to 29,
            // about 30% of calls, and 100 or more always wins. An unmatched channel keeps value 0
            // and gives 0.
            if (value > 0 && value > (int) (Math.random() * 100)) {
                return key;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Tries each source in order and returns the first that yields an ad. The priority fallback is
     * used here only when no position matches; with a matching position, the result of that
     * position's path is returned even when it is null.
     */
    public static AdInfo fetchAd(String positionId, int type) {
        AdInfo adInfo = buildDefaultAd(type);
        if (adInfo != null) return adInfo;


        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
        if (model == null) {
            return null;
        }
        if (model.getSwitchTo() == 1) { // 开关广告位的功能
            adInfo = buildSwitchAd(type);
            if (adInfo != null) {
                // Replaces the source tag that buildSwitchAd has just set with this call's decoded
                // value.
                adInfo.setSource(AdStrings.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }

        AdConfigResponse.PositionBean positionBean = findPositionBean(AdManager.getInstance().getAdConfig().getPosition(), positionId);
        if (positionBean != null) {
            // The top-unit flag is checked before the second flag. When either flag is on,
            // buildTopUnitAd's result is returned as is, even if null, and the weighted path is
            // not tried.
            int topIsEn = positionBean.getTop_unEnable();
            if (topIsEn > 0) {
                adInfo = buildTopUnitAd(positionBean, AdStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                int csjIsEn = positionBean.getCsj_unEnable();
                if (csjIsEn > 0) {
                    adInfo = buildTopUnitAd(positionBean, AdStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    adInfo = buildPriorityAd(positionBean, type);
                }
            }
        } else {
            AdConfigResponse.UnitedEnable flag = null;
            if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getTop_unEnable() != null)
                flag = AdManager.getInstance().getAdConfig().getTop_unEnable();


            // 配置了聚合开关时只看该开关，不再检查另一项
            if (flag != null) {
                if (isTypeEnabled(type, flag)) {
                    adInfo = buildChannelAd(type, AdStrings.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                flag = AdManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isTypeEnabled(type, flag)) {
                    adInfo = buildChannelAd(type, AdStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Reached when neither flag exists, when the flag found disables the type, or when the
            // platform it names has no slot for the type.
            if (adInfo == null) {
                adInfo = buildPriorityFallback(type);
            }
        }
        return adInfo;
    }

    // 仅信息流类型 (type 0) 按广告位构建
    public static AdInfo fetchTopAd(String positionId, int type) {
        // Only feed requests (type 0) for positions whose own type is also 0 are served; all other
        // cases give null.
        if (type != 0) {
            return null;
        }
        if (AdManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigResponse.PositionBean positionBean = findPositionBean(AdManager.getInstance().getAdConfig().getPosition(), positionId);
        if ((positionBean == null)) {
            return null;
        }
        if (positionBean.getType() != 0) {
            return null;
        }

        // Uses the first decoded top-unit name, so only getTop_un is read here.
        return buildTopUnitAd(positionBean, AdStrings.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Draws a platform by weight from the position's priority settings and resolves that
     * platform's position-level slot. If no priority settings exist, it uses the per-type fallback
     * instead. positionBean must be non-null.
     */
    private static AdInfo buildPriorityAd(AdConfigResponse.PositionBean positionBean, int adType) {
        String rawKey = null;
        int renderType = 0;
        AdInfo adInfo = null;
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            HashMap<String, String> platMap = buildWeightMap(priorityBean);
            String selectedPlatform = pickWeightedKey(platMap);

            if (selectedPlatform != null) {

                if (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    rawKey = pickSlotValue(selectedPlatform, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    rawKey = pickSlotValue(selectedPlatform, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    rawKey = pickSlotValue(selectedPlatform, positionBean.getOfficial(), adType);
                    renderType = positionBean.getOfficialRenderType();
                } else if (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    rawKey = pickSlotValue(selectedPlatform, positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                } else if (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    rawKey = pickSlotValue(selectedPlatform, positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For these two decoded names an AdInfo is built even with a null key. For other names
            // without a key, such as those whose weights exist but have no branch above, the
            // platform-level slot is used instead.
            if (selectedPlatform != null && (selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{}))
                    || selectedPlatform.equals(AdStrings.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(rawKey, selectedPlatform, renderType);
            } else if (rawKey == null) {
                adInfo = buildPlatformAd(selectedPlatform, adType);
            } else {
                adInfo = new AdInfo(rawKey, selectedPlatform, renderType);
            }

        } else {
            adInfo = buildPriorityFallback(adType);
        }


        // Board fields are copied only when a board name exists, so a token or description without
        // a name is dropped.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
            if (adInfo != null) {
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName()))
                    adInfo.setAdModuleName(positionBean.getBoardName());

                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken()))
                    adInfo.setAdModule(positionBean.getBoardToken());

                if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                    adInfo.setDesc(positionBean.getDesc());
                }
            }
        }

        return adInfo;
    }


    /**
     * Returns the first priority entry whose type matches, or null for a null or empty list.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priorities, int type) {
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigResponse.PriorityBean p : priorities) {
                if (p.getType() == type) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * If any weight is positive, only the positive weights become entries, stored as decimal
     * strings. Example: weights 3 and 0 give one entry, "3". If none is positive, every weight of
     * zero or more gets a decoded default value, so an all-zero config still offers every
     * platform.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigResponse.PriorityBean pb) {
        HashMap<String, String> weights = new HashMap<>();
        if (pb.getCsj() > 0 || pb.getGdt() > 0 || pb.getDk() > 0 || pb.getOfficial() > 0 || pb.getTo() > 0 || pb.getKs() > 0 || pb.getOw() > 0) {
            if (pb.getCsj() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getCsj() + "");
            if (pb.getGdt() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getGdt() + "");
            if (pb.getDk() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getDk() + "");
            if (pb.getOfficial() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getOfficial() + "");
            if (pb.getTo() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getTo() + "");
            if (pb.getKs() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getKs() + "");
            if (pb.getOw() > 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), pb.getOw() + "");
        } else {
            if (pb.getCsj() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getGdt() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getDk() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getOfficial() >= 0)
                weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getTo() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getKs() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));
            if (pb.getOw() >= 0) weights.put(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}));

        }
        return weights;
    }


    /**
     * Adds weight+1 copies of each platform, so a weight of 0 still gets one chance. Example: A=3
     * and B=1 give 4 and 2 copies, so A is chosen 4 times in 6. An empty map gives null. A
     * non-numeric weight throws NumberFormatException, and weights that are all negative leave the
     * list empty, so nextInt throws.
     */
    public static String pickWeightedKey(Map<String, String> platformWeights) {
        String selectedPlatform = null;

        if (platformWeights.size() > 0) {
            Set<String> prioritySet = platformWeights.keySet();
            List<String> weightedList = new ArrayList<>();


            for (String platform : prioritySet) {
                String weightStr = platformWeights.get(platform);
                Objects.requireNonNull(weightStr);
                int weight = Integer.parseInt(weightStr);
                for (int i = 0; i <= weight; i++) {
                    weightedList.add(platform);
                }
            }

            // 随机选择一个平台
            int randomIndex = new Random().nextInt(weightedList.size());
            selectedPlatform = weightedList.get(randomIndex);
        }

        return selectedPlatform;
    }


    // 按广告类型的优先级配置选择平台
    private static AdInfo buildPriorityFallback(int type) {
        AdInfo adInfo = null;
        // The config must already be loaded, because getAdConfig() is dereferenced without a
        // check.
        AdConfigResponse.PriorityBean priority = findPriorityByType(AdManager.getInstance().getAdConfig().getPriority(), type);
        if (priority != null) {
            // The counter key ends with the type, so each ad type steps through its own sequence
            // independently.
            String counterKey = AdStrings.decode(new byte[]{}, new byte[]{}) + type;
            String platform = nextPriorityId(priority, counterKey); // 轮训
            if (platform == null) {
                Map<String, String> weights = buildWeightMap(priority); // 权重
                platform = pickWeightedKey(weights);
            }

            // A platform is used only when it is non-empty; a null from an empty weight map leaves
            // the result null.
            if (platform != null && !platform.equals("")) {
                adInfo = buildPlatformAd(platform, type);
            }
        }

        return adInfo;
    }

}
