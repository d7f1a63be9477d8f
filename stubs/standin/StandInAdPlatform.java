/*
 * Stand-in for the app template that the ad platform's server hands the ad SDK at its start (that
 * server is not rebuilt here): a bottom navigation of the app's tabs, the chicken game
 * (QFQ_RAISE_CHICKEN) first, its breeding records and local pages, the red-packet group's web tab
 * (QFQ_RED_PACKET_GROUP, its page's URL), the user centre (QFQ_MINE), labels grey and the shown
 * tab's orange; a placeholder WeChat app id (like the config's YOUR_APP_ID), under which
 * WXEntryActivity takes WeChat's answers; and the ad config handed over with it:
 * ads on (adTurn), one platform (channel) holding an ad id for every ad type, and the switch on, so
 * that every ad code resolves to that one channel. The app names its channels with hidden strings,
 * which decode to "" here: the one channel carries that name. The app's own channel in that config
 * is this stand-in's input (channel, unset by default; tests set it before the SDK starts).
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.reward.info.AdConfigResponse;
import ad.reward.info.AppConfig;

public final class StandInAdPlatform {
    /** The app's channel that the ad config names ("0" makes the splash run its real-name and teenager gates). */
    public static String channel;
    /** The platform's ad switch in that config (adTurn): 1 ads on, 0 ads off; read at the SDK's start. */
    public static int adTurn = 1;

    private StandInAdPlatform() {
    }

    public static AppConfig template() {
        AppConfig template = new AppConfig();
        AppConfig.BottomNavigationList navigation = template.new BottomNavigationList();
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("QFQ_RAISE_CHICKEN", "养鸡"));
        tabs.add(tab("QFQ_CHICKEN_RECORDS", "养殖记录"));
        tabs.add(tab("QFQ_CHICKEN_VERIFY", "本地页面"));
        Map<String, Object> redPacketGroup = tab("QFQ_RED_PACKET_GROUP", "红包群");
        redPacketGroup.put("url", "https://web3.app.example/red-packet-group/index");
        tabs.add(redPacketGroup);
        tabs.add(tab("QFQ_MINE", "我的"));
        navigation.setList(tabs);
        template.setBottomNavigationList(navigation);
        template.setWeChatAppID("YOUR_WECHAT_APP_ID");
        return template;
    }

    /** The ad config: ads on, every ad code goes to the one stand-in channel (the switch channel). */
    public static AdConfigResponse.AdConfigModel adConfig() {
        AdConfigResponse.AdConfigModel config = new AdConfigResponse().new AdConfigModel();
        config.setAdTurn(adTurn);
        config.setSwitchTo(1);
        config.setChannel(channel);
        AdConfigResponse.PlatformBean platform = new AdConfigResponse.PlatformBean();
        platform.setChannel("");
        platform.setId("standin");
        platform.setFeed("standin-feed");
        platform.setSplash("standin-splash");
        platform.setBanner("standin-banner");
        platform.setBannerRenderType(1);
        platform.setInteraction("standin-interaction");
        platform.setReward("standin-reward");
        platform.setFullscreen("standin-fullscreen");
        platform.setInteractionfull("standin-interactionfull");
        List<AdConfigResponse.PlatformBean> platforms = new ArrayList<>();
        platforms.add(platform);
        config.setPlatform(platforms);
        return config;
    }

    private static Map<String, Object> tab(String name, String title) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        tab.put("normalColor", "#666666");
        tab.put("selectedColor", "#FF8A00");
        return tab;
    }
}
