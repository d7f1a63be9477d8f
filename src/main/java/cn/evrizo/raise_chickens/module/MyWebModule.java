package cn.evrizo.raise_chickens.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.module.WebModule;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

/**
 * The app's web tab ("QFQ_WEB" entries of the bottom navigation): the page is the app's own web
 * fragment with its JS bridges, and a tab that only opens its page (action 1) opens it in the
 * app's web Activity.
 */
public class MyWebModule extends WebModule {

    @Override
    public Fragment createFragment() {
        // Without a url there is no page. Null is returned instead of a fragment with nothing to
        // load.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return MyWebViewFragment.newInstance(config);
    }

    @Override
    public Class getFragmentClass() {
        return MyWebViewActivity.class;
    }
}
