/*
 * Fragment counterpart of the web activity. newInstance packs a module's URL and its JSON page
 * config into the arguments. addJsInterfaces exposes the same DRQFQ bridge and routes page events
 * to fragment methods such as showAdView, reloadPage, requestAd, enableBack and exitPage.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import popup.web.view.widget.custom.PopupWebView;

import app.client.core.ui.web.bridge.JsBridgeFragment;

import model.AdData;

import app.webbridge.WebEventBridge;

import webevents.WebEventListener;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends JsBridgeFragment {
    /**
     * 实例
     *
     * @param module 参数
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig module) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", module.getUrl());
        String pageConfig = QfqStringUtil.toJson(module.getExt());
        // The page-config key is left out when the ext object serializes to null or an empty
        // string, so readers of the arguments must treat it as optional.
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        // Base interfaces are added before the bridge, which is built with this fragment and the
        // listener.
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new WebEventBridge(this, new WebEventListener() {
            @Override
            public void onAdReady(AdData ad) {
                showAdView(ad);
            }

            @Override
            public void onReload() {
                reloadPage();
            }

            @Override
            public void onBindRequest(String adSlotId) {
                requestAd(adSlotId);
            }

            @Override
            public void onCloseAd() {
                enableBack();
            }

            @Override
            public void onBack() {
                exitPage();
            }

            @Override
            public void onEvaluateRequest(String js) {
                evaluateJs(js);
            }

            @Override
            public void onVideoAdClose(String adSlotId, boolean isCompletePlay) {
                // Unlike the activity, the callback script is handed to loadUrlLater on the web
                // view cast to PopupWebView, so the view must be that type or the cast throws
                // ClassCastException.
                if (getWebView() != null) {
                    ((PopupWebView) getWebView()).loadUrlLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adSlotId) ? "" : adSlotId, isCompletePlay));
                }
            }

            // Idle events are ignored.
            @Override
            public void onIdle() {
            }
        }), "DRQFQ");
    }
}
