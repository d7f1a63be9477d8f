/*
 * Hosts a web page in a fragment on an smtt WebView and wires up page loading, error display, file
 * upload, JavaScript bridges and ad dialogs around it. Saved state or fragment arguments supply a
 * URL and a JSON page config. onCreateView then builds the bridges, views and WebView clients,
 * applies the config, registers two local broadcast receivers and adds result listeners keyed by
 * the URL's MD5. It loads the page once the SDK user profile exists. The current URL is also kept
 * in MMKV under CACHE_KEY, so a later load without a config reuses it. The fields urlLoaded,
 * refreshCount and pageActive decide when the page is loaded or reloaded.
 */
package app.sdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.core.R;
import ad.reward.info.QfqPageConfig;
import ad.reward.info.UserProfile;
import app.ad.PageConfig;
import app.ad.CallbackParams;
import app.ad.SimplePageConfig;
import app.sdk.core.ad.ui.dialog.RewardDialogActivity;
import app.sdk.core.ad.ui.dialog.CoinDialogActivity;
import app.download.webview.ObjectCallbackBridge;
import lib.core.common.ui.view.CustomWebView;

import org.json.JSONObject;

import manager.AdManager;

import app.ad4.AdUtils.LockedHandler;
import app.ad4.CallbackDispatcher;
import app.ad4.ResultDeliverer;

import app.strings.AdStrings.StringDecoder;

import app.webbridge2.WebAppBridge;
import app.webbridge2.WebAdBridge;

import app.host.PageHost;

import callback.CallbackHost;

import app.ads3.AdSdkApi;
import adsdk.AdSdkManager;

import loading.DefaultAdManager;

import app.util2.Constants2;
import app.util2.ToastUtils2;
import app.util2.UsageAccessHelper;
import app.util2.DeviceUtils2;
import app.util2.RequestSigner;

import app.ads4.AdUtils;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements PageHost, CallbackHost {

    /**
     * Marks the image picker result in onActivityResult; it must stay different from 17, which
     * onActivityResult routes to setShareInfo instead.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;


    private CustomWebView webView;
    private Activity activity;
    /**
     * uploadCallback is filled by the openFileChooser overloads and filePathCallbacks by
     * onShowFileChooser; each is cleared after it receives a value so the next chooser stores a
     * fresh callback.
     */
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> filePathCallbacks;
    private WebAppBridge jsInterface;
    private WebAdBridge adManager;
    private ObjectCallbackBridge.WxShareResultReceiver wxShareReceiver;
    private ObjectCallbackBridge.DownloadReceiver downloadReceiver;

    private TextView titleView;
    /**
     * referer holds a header value captured from intercepted requests and is sent again as an
     * extra header on in-page navigations; it keeps its last value until a later request replaces
     * it.
     */
    private String url, referer;
    private SwipeRefreshLayout swipeRefreshLayout;

    private DefaultAdManager loadingDrawable;
    private ImageView loadingView;

    /**
     * refreshCount counts refresh requests; requestRefresh and markReloadNeeded read it, and
     * updateConfig resets it to zero.
     */
    private int refreshCount = 0;
    /**
     * pageActive starts false and is set to true once by markReloadNeeded; until then, pause,
     * resume and refresh requests are not forwarded to the WebView.
     */
    private boolean pageActive = false;


    private RelativeLayout toolbar;
    /**
     * urlLoaded makes loadPageIfNeeded load only once, whether the call comes from initUserSession
     * directly or from the SDK success callback; updateConfig clears it to allow a new load.
     */
    private boolean urlLoaded;

    private ImageView backView, closeView, refreshView;

    private QfqPageConfig pageConfig;

    /**
     * handler runs the delayed tasks here: hiding the loading indicator after 5 seconds and
     * showing a video ad after an ad dialog opens.
     */
    private LockedHandler handler;
    /**
     * pendingRequest keeps the last request given to setShareInfo so that a result with request
     * code 17 can register it again.
     */
    private CallbackParams pendingRequest;

    /**
     * resourceUrl is the MD5 hex of url and keys the CallbackDispatcher listeners; it stays null
     * when there is no url, and clearCachedResource then skips removal.
     */
    private String resourceUrl;
    /**
     * CACHE_KEY is the MMKV key for the current URL; readArguments and updateConfig write it and
     * resolveStartUrl reads it.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must be an Activity, or this cast throws; the stored activity is later
        // used for broadcasts, toasts, intents and UI-thread posts.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments in onCreate makes url and pageConfig ready before onCreateView applies
        // the config and loads the page.
        readArguments(savedInstanceState);
    }

    /**
     * Saved state takes priority over arguments, so a recreated fragment keeps the URL and config
     * it had. When there is no saved state, getArguments must be non-null or this method throws.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigJson = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Only a non-empty URL overwrites the stored value, so a launch without a URL leaves the
        // previously stored one for resolveStartUrl.
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }

        if (!DeviceUtils2.isNullOrEmpty(pageConfigJson)) {
            // A missing or empty config leaves pageConfig null, which sends loadPageIfNeeded to
            // resolveStartUrl; malformed JSON makes Gson throw out of onCreate.
            pageConfig = new Gson().fromJson(pageConfigJson, QfqPageConfig.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before initViews, because addJsInterfaces at the end of
        // initViews exposes them to the page.
        jsInterface = new WebAppBridge(this);
        adManager = new WebAdBridge(this);
        adManager.setFragment(this);

        // Created before initViews so that setLoadingVisibility, called from page callbacks,
        // always has a handler to post to.
        handler = new LockedHandler();

        View rootView = inflateLayout(inflater);
        initViews(rootView);

        // Runs after initViews because it changes the toolbar, the refresh button and the swipe
        // layout found there.
        applyConfig(pageConfig);

        // On recreation without a token from AdManager the activity is finished, while the rest of
        // view setup still runs.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        // The receivers need webView and jsInterface from above, and loadResources adds its
        // listeners before initUserSession can start the first load.
        registerReceivers();
        loadResources();
        initUserSession();

        return rootView;
    }

    private void registerReceivers() {
        // One bridge bound to this WebView and jsInterface backs both receivers as inner
        // instances.
        ObjectCallbackBridge bridge = new ObjectCallbackBridge(webView, jsInterface);

        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered with LocalBroadcastManager, so only broadcasts sent in-process through the
        // same manager reach these receivers.
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with no parent drops the root's layout params from XML; the fragment attaches
        // the view itself.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    private void initViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar_rl);
        webView = rootView.findViewById(R.id.tbsWebview);

        backView = rootView.findViewById(R.id.back_iv);
        closeView = rootView.findViewById(R.id.close_iv);
        titleView = rootView.findViewById(R.id.title_tv);
        refreshView = rootView.findViewById(R.id.refresh_iv);
        loadingView = rootView.findViewById(R.id.loadingIv);

        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled and is enabled only when the page config asks for it in
        // applyConfig.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are handed to the custom WebView so that
        // showErrorPage can display them.
        webView.errorPage = rootView.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = rootView.findViewById(R.id.reloadPageBtn);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorPage.reloadButton.setOnClickListener(createReloadClickListener());

        // The smtt client is installed when the SDK level is above 25 or the device is not one
        // DeviceUtils2 flags as special; otherwise the else branch sets a client on an inner
        // system WebView.
        if (DeviceUtils2.getSdkVersion() > 25 || !DeviceUtils2.isSpecialDevice()) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    // A header named by the decoded key is copied into referer on every
                    // intercepted request that carries it, including subresource requests.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.showErrorPage(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // Showing the loader and hiding the error view at each page start clears an
                    // earlier error when a reload begins.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // Ends both the loader and any swipe-refresh spinner once the page finishes.
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // URLs that match neither decoded prefix are handed to another app through an
                    // intent. If no activity resolves it, a toast is shown instead. Every branch
                    // returns true, so the WebView never follows a link by itself.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return true;
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                        return true;
                    }
                    // The header map is empty when no referer was captured; both branches then
                    // load the URL the same way.
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.showErrorPage(activity, errorCode, failingUrl);
                }
            });
        } else {
            // On these devices the client is set on the system WebView wrapped inside the X5 view
            try {
                // getDeclaredField only sees fields declared on the custom view's own class. If
                // the lookup or the cast fails, the catch below returns without installing a
                // client.
                Class<?> systemWebviewClass = this.webView.getClass();
                Field mWebviewField = systemWebviewClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mWebviewField.setAccessible(true);
                WebView systemWebView = (WebView) mWebviewField.get(this.webView);
                systemWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The same split as the smtt client, written the other way round: matching
                        // URLs load in place with the referer header, and all others go to an
                        // external app or a toast.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        }
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {

            }
        }

        // Each chooser entry point stores its callback and then opens the image picker; the result
        // comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathCallbacks = filePathCallback;
                pickImage();
                return true;
            }

            // The one-, two- and three-argument overloads all store into uploadCallback, which
            // onActivityResult answers with a single Uri.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                pickImage();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                pickImage();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                pickImage();
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

        });
        // Must run after the bridges are built in onCreateView, because it exposes adManager and
        // jsInterface to the page.
        addJsInterfaces();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no pending callback the result is ignored. A cancel or a missing Intent gives a
        // null result. filePathCallbacks is answered before uploadCallback.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallbacks == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setShareInfo(pendingRequest);
        }
    }


    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallbacks != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            // Delivered even when null so the page always gets an answer; clearing the field lets
            // the next chooser store its own callback.
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        }
    }


    @Override
    public void onDestroyView() {
        // The receivers registered with this view's WebView go with it; the next view registers its own.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the two listeners that loadResources added, using the same two keys.
        clearCachedResource();
        super.onDestroy();
    }

    private void clearCachedResource() {
        if (resourceUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackDispatcher.getInstance().removeListener(resourceUrl);
            CallbackDispatcher.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the WebView only after markReloadNeeded has set pageActive.
        if (pageActive && webView != null) webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageActive && webView != null) webView.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Does nothing without a status bar section in the config; otherwise isDark picks the status
     * bar style.
     */
    public void applyStatusBar() {
        if (pageConfig == null || pageConfig.getStatusbar() == null)
            return;
        DeviceUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    public void applyConfig(QfqPageConfig webPageConfig) {
        if (webPageConfig == null) {
            return;
        }
        try {
            applyStatusBar();

            // Assumes the toolbar sits in a FrameLayout; a different parent throws
            // ClassCastException, which is caught below.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            // In full screen the toolbar is pushed down by the navigation bar height, and
            // otherwise by the status bar height, so it clears the system bar.
            int topMargin = AdUtils.isFullScreen(activity) ? AdUtils.getNavBarHeight(activity) : AdUtils.getStatusBarHeight(activity);
            lp.topMargin = topMargin;
            toolbar.setLayoutParams(lp);

            if (webPageConfig.getButtonInfo() != null) {

                if (webPageConfig.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.GONE);
                }
                //add swipe refresh
                if (swipeRefreshLayout == null) {
                    return;
                }
                if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull gesture loads a fixed decoded string instead of calling
                            // reload, unlike the refresh and error-page buttons.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callJsFunction(final String jsonPart, final int retryCount) {
        // jsonPart and retryCount are put into the script text as they are, so jsonPart must be
        // valid at that spot. loadUrl is posted to the UI thread because bridge callers may run on
        // other threads.
        final String finalJs = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonPart + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(finalJs);
            }
        });
    }

    @Override
    public void pauseWebView() {
        // This and the next three callbacks hand the current WebView to ResultDeliverer, which
        // builds and runs the matching script.
        ResultDeliverer.deliverDefault(webView);
    }

    @Override
    public void callJsCallback(String funcName, String result) {
        ResultDeliverer.deliverFormattedResult(webView, funcName, result);
    }

    @Override
    public void notifyShareResult(boolean success, String funcName) {
        ResultDeliverer.deliverBoolResult(webView, success, funcName);
    }

    @Override
    public void refreshWebView() {
        ResultDeliverer.deliverFallback(webView);
    }

    @Override
    public Activity getActivityContext() {
        return null;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public void onConfigReceived(String message) {
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * Keeps the request so a request-code-17 result can register it again, then registers it with
     * UsageAccessHelper with this fragment as host.
     */
    public void setShareInfo(CallbackParams info) {
        pendingRequest = info;
        UsageAccessHelper.registerCallback(info, this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void updateConfig(String url, String configJson) {
        // An empty url or config shows a toast and returns before any field changes.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig = new Gson().fromJson(configJson, QfqPageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resetting refreshCount, storing the new URL and clearing urlLoaded lets loadPageIfNeeded
        // load the new page right away.
        refreshCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(CACHE_KEY, this.url);
        urlLoaded = false;
        loadPageIfNeeded();
    }

    private void loadResources() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // The key is the MD5 hex of the full URL, so two fragments opened with the same URL
            // share the same dispatcher keys.
            resourceUrl = RequestSigner.md5Hex(url);
            CallbackDispatcher.getInstance().addListener(resourceUrl, new CallbackDispatcher.ResultListener() {
                @Override
                public void onResult(String path) {
                    // The first listener loads a script built from the returned path and this
                    // fragment's url; the second, under a prefixed key, loads a fixed decoded
                    // string.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceUrl, new CallbackDispatcher.ResultListener() {

                @Override
                public void onResult(String path) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return this.webView;
    }

    public void addJsInterfaces() {
        // The page sees the two bridges under decoded names; a WebView applies added interfaces
        // from the next page load.
        this.webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reloadPage() {
        if (this.webView != null) {
            this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestRefresh() {
        // The count goes up even when nothing loads, so a request made before the page is active
        // is remembered and replayed by markReloadNeeded; for example, two early calls leave
        // refreshCount at 2 and cause one reload on activation.
        refreshCount++;
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && pageActive && refreshCount > 0) {
            view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon spins once for each tap while the current page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    /**
     * Showing the indicator starts a lazily created drawable and posts a hide 5000 ms later, so a
     * page that never finishes still stops the spinner. Each show posts another hide. Errors such
     * as reading resources while detached are caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new DefaultAdManager(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 8 equals View.GONE, so the delayed task takes the hide branch
                                // and stops the drawable.
                                setLoadingVisibility(8);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markReloadNeeded() {
        // Only the first call has an effect: it marks the page active and, if a refresh was
        // requested earlier, reloads on the UI thread through getActivity().
        if (!pageActive) {
            pageActive = true;
            if (refreshCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onAdRequest(int action, String param) {
        // Action 1 opens CoinDialogActivity with a PageConfig, and action 2 opens
        // RewardDialogActivity with a SimplePageConfig; other actions and parse errors show
        // nothing. A video ad follows after adConfig.time seconds, so a time of 3 gives a delay of
        // 3000 ms.
        if (action == 1) {
            if (!DeviceUtils2.isNullOrEmpty(param)) {
                try {
                    JSONObject json = new JSONObject(param);
                    final PageConfig config = new PageConfig();
                    config.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(param)) {
                        Intent i = new Intent();
                        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                        i.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(i);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(config.adConfig.adType, config.adConfig.adCode, null);
                        }
                    }, config.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (action == 2) {
            if (!DeviceUtils2.isNullOrEmpty(param)) {
                try {
                    JSONObject json = new JSONObject(param);
                    final SimplePageConfig params = new SimplePageConfig();
                    params.jsonToObject(json);
                    if (!DeviceUtils2.isNullOrEmpty(param)) {
                        Intent i = new Intent();
                        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                        i.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(i);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(params.adConfig.adType, params.adConfig.adCode, null);
                        }
                    }, params.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    private void initUserSession() {
        // Without a user profile, the page load waits for the SDK success callback, and an SDK
        // error leaves the page unloaded; with a profile it loads at once.
        if (AdSdkManager.getSdkApi().getUserProfile() == null) {
            AdSdkManager.getSdkApi().setResultListener(new AdSdkApi.SdkResultListener() {
                @Override
                public void onError(String message) {
                }

                @Override
                public void onSuccess(UserProfile profile, String sessionId) {
                    loadPageIfNeeded();
                }
            });
        } else {
            loadPageIfNeeded();
        }
    }

    private void loadPageIfNeeded() {
        // With a page config the url field is loaded; without one, resolveStartUrl picks the
        // stored URL or a constant.
        if (urlLoaded) return;
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    private String resolveStartUrl() {
        // The URL stored under CACHE_KEY comes first. Without it, DEFAULT_URL is used, or
        // FALLBACK_URL when AdManager has a config provider whose getAdManager returns true.
        String url = MMKV.defaultMMKV().decodeString(CACHE_KEY);
        if (!DeviceUtils2.isNullOrEmpty(url)) return url;
        String fallback = Constants2.DEFAULT_URL;
        if (AdManager.getInstance().adConfigProvider != null && AdManager.getInstance().adConfigProvider.getAdManager()) {
            fallback = Constants2.FALLBACK_URL;
        }
        return fallback;
    }

    /**
     * Opens an activity for the images content URI with a decoded action and type; the result
     * comes back to onActivityResult under FILE_CHOOSER_REQUEST_CODE.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }
}
