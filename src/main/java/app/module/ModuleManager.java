/*
 * Builds the bottom-navigation module list from a remote app config and keeps per-tab settings in
 * step with preferences. loadModules picks a navigation list through selectNavigationList and
 * turns each entry map into a QfqModuleConfig. It asks createModule for an instance of each and
 * keeps the valid ones. It then maps the default entry to currentIndex and attaches preloadable
 * fragments. restoreTabs fills tabConfigs from a tab list and saved JSON, and findTabConfig reads
 * it by URL path or key. All state lives in one eagerly created instance.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.reward.info.AppConfig;

import app.ads4.AdRegistry;
import app.ads4.AdUtils;

import app.util2.MainExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String TAG = "\u0f00";

    /**
     * Position in modules of the default tab. It starts at 0, and loadModules overwrites it only
     * when the default entry survives as a module, so otherwise it keeps its previous value.
     */
    private int currentIndex;
    private AppConfig.BottomNavigationList bottomNavigationList;
    private AppConfig navigationConfig;

    private List<IQfqModule> modules;

    /**
     * loadModules sets this when any kept module is protruding and never clears it back to false.
     */
    private boolean protruding; // 是否有按钮突出导航栏
    private Method loadMethod;
    private ModuleFactory moduleFactory;

    //Tab相关信息
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keyed by the prefix plus the tab name, or the key when there is no name; restoreTabs fills
     * it and findTabConfig reads it.
     */
    private HashMap<String, TabConfig> tabConfigs;

    /**
     * Optional hook that createModule consults first; a class registered for the same type in
     * IQfqModule.moduleMap replaces what it returns.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String type);
    }

    private ModuleManager() {
        recordTrace(true, false, -163049411);
        modules = new ArrayList<>();
        recordTrace(true, true, 1526080382);
        currentIndex = 0;
        recordTrace(false, false, 1275637625);
        protruding = false;
        recordTrace();
        tabConfigs = new HashMap<>();
        recordTrace(true, true, 1541346678);
    }

    /**
     * Picks the default entry's position in the raw config list, not in modules; v2 wins whenever
     * it is positive or the old index is not. Old 2 with v2 0 gives 2, and old 2 with v2 3 gives
     * 3. With only three entries that 3 is out of range, so 0 is returned. Old 0 with v2 -1 gives
     * -1, which is also reset to 0; with a null list only negative values are rejected.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNav) {
        List<Map<String, Object>> configList = bottomNav.getList();
        recordTrace();
        int currentDefaultIndex = bottomNav.getDefaultIndex();
        int defaultIndexV2 = bottomNav.getDefaultIndexV2();

        int index = currentDefaultIndex;
        // 旧索引无效或v2索引有效时使用v2索引
        if (currentDefaultIndex <= 0 || defaultIndexV2 > 0) {
            index = defaultIndexV2;
        }
        recordTrace();

        // 索引越界时则默认值为0
        if (index < 0 || (configList != null && index >= configList.size())) {
            return 0;
        }

        return index;
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    static {
        recordTrace(false, false, -549752694);
    }

    private static final ModuleManager INSTANCE = new ModuleManager();

    /**
     * Merges each incoming tab with its saved JSON. A tab whose non-empty URL differs from the
     * saved one overwrites the stored copy and keeps its own title; otherwise it takes the saved
     * title. Every tab then goes into tabConfigs, and a later tab replaces an earlier one with the
     * same key. A null or empty list returns without touching tabConfigs, and the raw list must
     * hold only TabConfig items or the cast fails.
     */
    private void restoreTabs(List list, Context context) {
        if (list == null || list.isEmpty()) {
            recordTrace(false, 0.06999977576311833d, "jnswmbbpt");
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TabConfig tabConfig = (TabConfig) it.next();
            recordTrace();
            // Tabs with neither a name nor a key all share this one empty key.
            String tabKey = "";
            if (!TextUtils.isEmpty(tabConfig.name)) {
                tabKey = tabKeyPrefix + tabConfig.name;
            } else if (!TextUtils.isEmpty(tabConfig.key)) {
                tabKey = tabKeyPrefix + tabConfig.key;
            }
            recordTrace(true, 0.9169199847236426d, "malyvjvww");
            String savedJson = QfqPreferencesUtil.getString(context, tabKey, "");
            // Saved JSON that fails to parse is neither used nor rewritten, because the write
            // below happens only when nothing was saved.
            if (!TextUtils.isEmpty(savedJson)) {
                TabConfig savedConfig = QfqStringUtil.fromJson(savedJson, TabConfig.class);
                if (savedConfig != null) {
                    recordTrace(false, 0.40676962504335457d, "spt");
                    if (!TextUtils.isEmpty(tabConfig.getUrl())
                            && !tabConfig.getUrl().equals(savedConfig.getUrl())) {
                        QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
                    } else {
                        tabConfig.title = savedConfig.title;
                    }

                }
            }
            recordTrace(false, 0.597660289325625d, "spsx");
            tabConfigs.put(tabKey, tabConfig);
            // The first time a key is seen, the tab is persisted so that later runs can restore
            // its title.
            if (TextUtils.isEmpty(savedJson)) {
                QfqPreferencesUtil.putString(context, tabKey, QfqStringUtil.toJson(tabConfig));
            }
        }
        recordTrace();
    }

    /**
     * Returns null for a null config or an empty name. Otherwise the factory result comes first,
     * and a class registered under the name replaces it when instantiation succeeds; instantiation
     * errors are swallowed. Only when both give nothing do the built-in QFQ_WEB and QFQ_MINE types
     * apply, and any other name yields null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        String type;
        IQfqModule module = null;
        if (config == null) {
            recordTrace(true, 0.16644619235133973d, "qwtrcd");
            return null;
        }
        type = config.getName();
        if (TextUtils.isEmpty(type)) {
            recordTrace(false, true, 2045787473);
            return null;
        }
        if (moduleFactory != null) {
            recordTrace(false, 0.9306256097226014d, "cyno");
            module = moduleFactory.createModule(type);
        }
        HashMap moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class cls = (Class) moduleMap.get(type);
            recordTrace(true, false, 638057172);
            if (cls != null) {
                try {
                    module = (IQfqModule) cls.newInstance();
                    recordTrace(true, 0.25211342411109094d, "vnpkb");
                } catch (Exception ignored) {
                }
            }
        }
        if (module == null) {
            recordTrace();
            switch (type) {
                case "QFQ_WEB":
                    // noinspection UnnecessaryLocalVariable
                    WebModule webModule = new WebModule();
                    module = webModule;
                    break;
                case "QFQ_MINE":
                    recordTrace(false, false, -1403907296);
                    MineModule mineModule = new MineModule();
                    module = mineModule;
                    break;
            }
        }
        recordTrace(false, false, 189877609);
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Loader entries go into the shared class map first so that createModule can find them. A list
     * set through setBottomNavigationList is used as given; otherwise one is selected once and
     * cached. A null list only logs an error, and an empty one leaves modules empty.
     */
    public void loadModules(Context context) {
        IQfqModuleLoader$$red_packet_group_module redPacketGroupLoader = new IQfqModuleLoader$$red_packet_group_module();
        HashMap moduleMap = IQfqModule.moduleMap;
        redPacketGroupLoader.loadInto(moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(moduleMap);
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(moduleMap);
        recordTrace(false, 0.9797366711451846d, "omwaygaeqc");
        // A fresh list replaces the old one on each call, so a list returned earlier by getModules
        // is no longer updated.
        modules = new ArrayList<>();

        AppConfig.BottomNavigationList bottomNavList = bottomNavigationList;

        if (bottomNavList == null) {
            bottomNavList = selectNavigationList(getNavigationConfig());
            bottomNavigationList = bottomNavList;
        }

        if (bottomNavList != null) {
            String message = "\u5f53\u524d\u4f7f\u7528\u7684\u914d\u7f6e:" + QfqStringUtil.toJson(bottomNavList);
            List<Map<String, Object>> data = bottomNavList.getList();
            recordTrace(true, false, -1322934980);

            if (data != null && !data.isEmpty()) {
                int index = resolveDefaultIndex(bottomNavList);

                int selectedIdentity = 0;
                for (int i = 0; i < data.size(); i++) {
                    Map<String, Object> stringObjectMap = data.get(i);
                    recordTrace();
                    // A JSON round trip converts each entry, giving a new config object per entry.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(stringObjectMap), QfqModuleConfig.class);
                    if (index == i) {
                        // Invalid or unknown entries are dropped below, so positions shift; the
                        // identity of the default config is kept so it can be found again. A null
                        // config hashes to 0, which means no default.
                        selectedIdentity = System.identityHashCode(moduleConfig);
                    }
                    recordTrace();
                    if (moduleConfig != null) {
                        IQfqModule module = createModule(moduleConfig);
                        if (module == null) {
                            recordTrace();
                        } else {
                            module.init(context, moduleConfig);
                            if (module.isValid()) {
                                if (moduleConfig.isProtruding()) {
                                    recordTrace(true, 0.7844109113790975d, "sqrrl");
                                    protruding = true;
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                recordTrace(false, false, 695783269);
                // Finds the kept module whose config is that same object, which holds when
                // getConfig returns the object given to init. With four entries, default 2 and
                // entry 1 dropped, data[2] becomes modules[1] and currentIndex becomes 1. Identity
                // hashes are not guaranteed unique, and the last match wins.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig = module.getConfig();

                    boolean defaultTab = selectedIdentity != 0 && System.identityHashCode(moduleConfig) == selectedIdentity;
                    if (defaultTab) {
                        currentIndex = i;
                    }
                    recordTrace(false, 0.544209909331798d, "hchreyoq");
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig moduleConfig = module.getConfig();

                    // Preloaded fragments are attached hidden unless they belong to the current
                    // tab. currentIndex is settled by the loop above, so every module is compared
                    // against its final value.
                    if (moduleConfig.isSupportPreloading()) {
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
            recordTrace();
            return;
        }
        Log.e(TAG, "无法匹配合适的模块");
    }

    /**
     * Looks up by URL first and falls back to the key; returns null while tabConfigs is still
     * empty, for instance before the async restore has run.
     */
    public TabConfig findTabConfig(String url, String key) {
        TabConfig tabConfig = null;

        if (tabConfigs.isEmpty()) {
            recordTrace(true, 0.41651564079127656d, "atyk");
            return null;
        }
        if (!TextUtils.isEmpty(url)) {
            recordTrace(true, false, 763921555);
            String substring = url.substring(url.indexOf("/", 8) + 1);
            tabConfig = tabConfigs.get(tabKeyPrefix + substring);
        } else if (!TextUtils.isEmpty(key)) {
            tabConfig = tabConfigs.get(tabKeyPrefix + key);
        }
        recordTrace(false, true, 571314459);
        return tabConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Hands restoreTabs to MainExecutor, so tabConfigs fills only when that task runs.
     */
    public void restoreTabsAsync(final Context context, final List<TabConfig> list) {
        MainExecutor.execute(() -> restoreTabs(list, context));
    }

    public void setBottomNavigationList(AppConfig.BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        recordTrace();
    }

    /**
     * Fetched once and cached; a null result is fetched again on the next call.
     */
    public AppConfig getNavigationConfig() {
        if (navigationConfig == null) {
            recordTrace();
            navigationConfig = AdRegistry.getManager().getTemplate2();
        }
        return navigationConfig;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
        recordTrace(false, false, -1363484367);
    }

    /**
     * Returns null for a null template. In default mode the default list is used. Otherwise the
     * first channel list whose channels contain the session id wins, and when none matches, the
     * verify list is returned.
     */
    public AppConfig.BottomNavigationList selectNavigationList(AppConfig template) {
        AppConfig.BottomNavigationList bottomNavListVerify;

        if (template == null) {
            return null;
        }
        recordTrace();
        QfqStringUtil.toJson(template);
        if (AdRegistry.getManager().usesDefaultNavigation()) {
            recordTrace(false, false, 1888091292);
            bottomNavListVerify = template.getBottomNavigationList();
        } else {
            String sessionId = AdUtils.getSessionId();
            List<AppConfig.BottomNavigationList> channelNavigationList = template.getChannelNavigationList();
            if (channelNavigationList != null) {
                recordTrace(true, true, 1590924620);
                for (AppConfig.BottomNavigationList bottomNavigationList : channelNavigationList) {
                    List<String> channels = bottomNavigationList.getChannel();
                    if (channels != null && channels.contains(sessionId)) {
                        recordTrace();
                        return bottomNavigationList;
                    }
                }
            }
            bottomNavListVerify = template.getVerifyBottomNavigationList();
        }
        return bottomNavListVerify;
    }

    /**
     * All three recordTrace overloads return fixed values and ignore their arguments; every call
     * in this class discards the result.
     */
    public static double recordTrace(boolean z, boolean z2, int i) {
        return 0.43732385394315243d;
    }

    public static boolean recordTrace() {
        return true;
    }

    public static void recordTrace(boolean z, double d, String str) {
    }
}
