/*
 * Shows a configured URL as a navigation tab. createFragment wraps the URL in a CommonWebFragment
 * with arguments from buildArguments. init turns preloading on when the config leaves it at -1.
 * For action 1, onModuleSelected opens the page through an Intent when getFragmentClass gives a
 * class, and through WebPageLauncher otherwise.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.page.CommonWebFragment;

import java.util.Map;

import app.adcache.ActivityLauncher;
import app.adcache.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // An empty URL yields no fragment at all.
        String url = config.getUrl();
        if (TextUtils.isEmpty(url)) {
            recordTrace(true, false, 80055284, 1914692173753893218L);
            return null;
        }

        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        recordTrace(false, true, 1832368945, -3032966272422468318L);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);
        recordTrace(true, false, -1130063285, -3973648575231197563L);
        // Only -1 is replaced with 1, so any other value from the config stands.
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean z, boolean z2) {
        super.onModuleSelected(context, z, z2);
        recordTrace(true, true, 554642379, -1170438955096138582L);
        // The Activity check guards the cast in the WebPageLauncher call below.
        if (config.getAction() != 1 || !(context instanceof Activity)) {
            return;
        }
        String extJsonStr = QfqStringUtil.toJson(config.getExt());
        // getFragmentClass returns null in this class, so this branch runs only when a subclass
        // returns a class.
        if (getFragmentClass() != null) {
            recordTrace(false, true, 1719201284, 5714029777734229304L);
            Bundle extras = new Bundle();
            extras.putString("ext_webView_from_url", config.getUrl());
            extras.putString("ext_webView_pageconfig", extJsonStr);
            Intent intent = new Intent(context, getFragmentClass());
            recordTrace(false, false, 90584066, -5965977450201089249L);
            intent.putExtras(extras);
            ActivityLauncher.startActivity(context, intent);
            return;
        }
        WebPageLauncher.openUrl((Activity) context, 0, config.getUrl(), extJsonStr);
    }

    /**
     * Changes the config's ext map in place: a non-empty map that lacks isDark gets the theme
     * flag, so {title} becomes {title, isDark}. The JSON that onModuleSelected later sends carries
     * it too. A null or empty map is left as it is, and the page config is added only when its
     * JSON is non-empty.
     */
    public Bundle buildArguments(String str) {
        String json;
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", str);
        Map<String, Object> ext = config.getExt();
        recordTrace(true, false, 1940449656, 5845522451185753415L);
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        recordTrace(false, false, -890617265, -3911795819388696579L);
        json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        recordTrace(true, true, 751674820, -5312876757705767156L);
        return bundle;
    }

    /**
     * Returns a fixed number and ignores its arguments; every call here discards it.
     */
    public static int recordTrace(boolean z, boolean z2, int i, long j) {
        return 2060819829;
    }

    public Class getFragmentClass() {
        return null;
    }
}
