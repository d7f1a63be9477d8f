/*
 * Stand-in for the app template that the ad platform's server hands the ad SDK at its start (that
 * server is not rebuilt here): a bottom navigation of the app's two built-in tabs, the chicken game
 * (QFQ_RAISE_CHICKEN) first and the user centre (QFQ_MINE). No channel lists, no other settings.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.reward.info.AppConfig;

public final class StandInAdPlatform {
    private StandInAdPlatform() {
    }

    public static AppConfig template() {
        AppConfig template = new AppConfig();
        AppConfig.BottomNavigationList navigation = template.new BottomNavigationList();
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("QFQ_RAISE_CHICKEN", "养鸡"));
        tabs.add(tab("QFQ_MINE", "我的"));
        navigation.setList(tabs);
        template.setBottomNavigationList(navigation);
        return template;
    }

    private static Map<String, Object> tab(String name, String title) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        return tab;
    }
}
