/*
 * Web page activity that narrows the web view layout and exposes a JavaScript bridge named DRQFQ.
 * onCreate changes the view settings after the base activity has built the web view.
 * registerJsInterfaces adds a WebEventBridge whose listener maps each page event to an activity
 * method: showing an ad, marking a reload, starting a bind, toggling back interception or
 * evaluating script.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.client.core.ui.web.bridge.WebActivity;

import annotation.AttributeSetTag;

import model.AdData;

import webevents.WebEventListener;

import app.webbridge.WebEventBridge;

public class MyWebViewActivity extends WebActivity {
    @Override
    public void onCreate(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the base class has not created a web view or its settings, so these
        // settings are applied only to an existing view.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    public void registerJsInterfaces() {
        // The parent's interfaces are registered first, then the bridge, which receives both this
        // activity and the listener.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(new WebEventBridge(this, new WebEventListener() {
            @Override
            public void onAdReady(AdData ad) {
                showAdvert(ad);
            }

            @Override
            public void onReload() {
                markReloadNeeded();
            }

            @Override
            public void onBindRequest(String adSlotId) {
                startBind(adSlotId);
            }

            @Override
            public void onCloseAd() {
                enableBackIntercept();
            }

            @Override
            public void onBack() {
                disableBackIntercept();
            }

            @Override
            public void onEvaluateRequest(String js) {
                evaluateJs(js);
            }

            @Override
            public void onVideoAdClose(String adSlotId, boolean isCompletePlay) {
                if (getWebView() != null) {
                    // Reports the close back to the page through QFQ.onVideoAdClose with the slot
                    // id (an empty string when null or empty) and whether playback completed; e.g.
                    // slot "a1" finished gives javascript:QFQ.onVideoAdClose("a1",true).
                    onEvaluateRequest(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(adSlotId) ? "" : adSlotId, isCompletePlay));
                }
            }

            // Idle events are ignored.
            @Override
            public void onIdle() {
            }
        }), "DRQFQ");
    }
}
