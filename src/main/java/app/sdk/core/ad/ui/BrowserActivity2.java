/*
 * Hosts a WebView page that loads a URL from the launching Intent, styles its toolbar and status
 * bar from a page config, and exposes two JavaScript bridges plus callback methods that
 * script-side code reaches through this activity. onCreate reads the config and URL, chooses a
 * layout, wires views and WebView clients, applies the config, registers two local broadcast
 * receivers and two CallbackDispatcher listeners keyed by a digest of the URL, and only then loads
 * the page. The isClosing flag makes the listener cleanup in clearCachedPage run once, whether the
 * page is left through closeBrowser or destroyed directly. File-chooser callbacks, the login
 * callback and the reload flag are held in fields between the WebView, launched activities and
 * onResume.
 */
package app.sdk.core.ad.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ad.reward.info.QfqPageConfig;
import ad.reward.info.WebPageParams;
import app.ad.PageConfig;
import app.ad.CallbackParams;
import app.ad.SimplePageConfig;
import app.sdk.core.ad.ui.dialog.RewardDialogActivity;
import app.sdk.core.ad.ui.dialog.CoinDialogActivity;
import app.sdk.core.ad.ui.activity.BaseActivity;
import app.download.webview.ObjectCallbackBridge;
import app.ad.popup.NetErrorView;
import app.ad.popup.RefreshWebView;
import app.sdk.core.R;

import org.json.JSONObject;

import app.ads.AdManager;

import app.ad4.AdUtils.LockedHandler;
import app.ad4.CallbackDispatcher;
import app.ad4.ResultDeliverer;

import app.strings.AdStrings.StringDecoder;

import app.webbridge2.WebAppBridge;

import app.webbridge2.WebAdBridge;

import app.host.PageHost;

import callback.CallbackHost;

import loading.DefaultAdManager;

import app.util2.ToastUtils2;
import app.util2.JsonUtil;
import app.util2.UsageAccessHelper;
import app.util2.DeviceUtils2;
import app.util2.RequestSigner;

import app.ads4.AdUtils;

/**
 * Implements both PageHost and CallbackHost, so the two bridge objects built with this activity in
 * onCreate reach the WebView and the activity through the interface methods further down.
 */
public class BrowserActivity2 extends BaseActivity implements PageHost, CallbackHost {

    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RefreshWebView webView;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    /**
     * Kept so the result for request code 17 in onActivityResult can register the same callback
     * again.
     */
    private CallbackParams loginCallback;

    private Context context;
    /**
     * Null when no config JSON was supplied; each use below checks for null first.
     */
    private QfqPageConfig config;
    private String targetUrl;
    /**
     * Digest of targetUrl set in fetchAndLoadUrl and used as the CallbackDispatcher key; it stays
     * null if that method never computed it.
     */
    private String resolvedUrl;
    /**
     * Set once by markReloadNeeded and not reset anywhere here, so once true every onResume issues
     * a reload load.
     */
    private boolean needsReload;//是否需要reload

    /**
     * Only results carrying this code are routed to the upload callbacks in onActivityResult.
     */
    private final static int IMAGE_REQUEST_CODE = 10000;

    /**
     * Written in shouldInterceptRequest, which WebView calls off the UI thread, and read in
     * shouldOverrideUrlLoading for later navigations.
     */
    private String referer;
    /**
     * Created on the first show of the loading indicator and reused afterwards.
     */
    private DefaultAdManager loadingDrawable;
    private ValueCallback<Uri> uploadMessage;//兼容老版本5.0
    /**
     * At most one of these two callbacks is answered per pick; onActivityResult checks
     * filePathCallback first.
     */
    private ValueCallback<Uri[]> filePathCallback;// 兼容5.0之后的

    private ObjectCallbackBridge.DownloadReceiver downloadReceiver;
    private ObjectCallbackBridge.WxShareResultReceiver wxShareResultReceiver;

    private WebAppBridge jsInterface;
    private WebAdBridge videoAdManager;

    private LockedHandler taskHandler;
    /**
     * Becomes true on the first closeBrowser call so the listener cleanup is not repeated in
     * onDestroy.
     */
    private boolean isClosing;

    public BrowserActivity2() {
        needsReload = false;
        isClosing = false;
    }

    /**
     * Launches this activity with fixed page options: orientation 1, no refresh button, back
     * shown, close hidden, toolbar status 1, and an empty title when params has a blank one. The
     * built params and the raw URL go into the Intent under two decoded keys.
     */
    public static void startActivity(Activity activity,WebPageParams params){
        Intent intent = new Intent();
        WebPageParams.Builder builder =new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(params.getTitle()) ? "":params.getTitle()).url(params.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),params.getUrl());
        intent.setClass(activity,BrowserActivity2.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both bridges are built with this activity and added to the WebView in
        // registerJsInterfaces, so they must exist before initViews runs.
        jsInterface = new WebAppBridge(this);
        videoAdManager = new WebAdBridge(this);
        // Used for the delayed video-ad display and the loading-indicator timeout.
        taskHandler = new LockedHandler();

        // Fills config and targetUrl, which everything after this line depends on.
        readIntentParams(savedInstanceState);

        // Without a URL there is nothing to show, so the method returns before any view, receiver
        // or listener is created.
        if(DeviceUtils2.isNullOrEmpty(targetUrl)){
            finish();
            return;
        }

        overrideTransitionAnim();

        // The layout is picked once from the config read above; a later config only restyles it.
        setupContentView();

        initViews();

        applyConfig(config);

        // When recreated without an AdManager token, finish is requested, but the method keeps
        // going, so receivers and listeners are still set up and later released in onDestroy.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken() == null) {
                finish();
            }
        }
        registerReceivers();
        // fetchAndLoadUrl only registers result listeners; the page itself is loaded by
        // loadTargetUrl right after.
        fetchAndLoadUrl();
        loadTargetUrl();
    }

    /**
     * Restored state takes priority over the Intent extras. A missing or empty config JSON leaves
     * config null, which selects the plain layout and skips all styling in applyConfig.
     */
    private void readIntentParams(@Nullable Bundle savedInstanceState){
        String configJson = null;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            targetUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            targetUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            // Gson throws on malformed JSON, and nothing in onCreate catches it.
            config = new Gson().fromJson(configJson, QfqPageConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys that readIntentParams reads back when the page is recreated.
        outState.putString(StringDecoder.decode(new byte[]{},new byte[]{}), config != null ? new Gson().toJson(config) : null);
        outState.putString(StringDecoder.decode(new byte[]{},new byte[]{}), targetUrl);
    }

    private void overrideTransitionAnim(){
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Both layouts must contain every view id initViews looks up, because most lookups are
     * dereferenced straight away.
     */
    private void setupContentView(){
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Looks up the views, attaches the click listeners, installs the WebViewClient and
     * WebChromeClient, and adds the JavaScript bridges last.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);//做下拉刷新用
        // Pull-to-refresh starts disabled; applyConfig enables it only for configs without a
        // toolbar that ask for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is stored on RefreshWebView so its onLoadError and the reload button
        // below share the same view.
        webView.errorView = findViewById(R.id.netErrorView);

        //返回键被点击
        backView.setOnClickListener(createBackClickListener());

        //关闭按钮被点击
        closeView.setOnClickListener(createCloseClickListener());

        //刷新按钮被点击
        refreshView.setOnClickListener(createRefreshClickListener());

        //错误页面点击刷新
        webView.errorView.reloadButton.setOnClickListener(createNetErrorClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
                //设置加载图
                setLoadingVisibility(View.VISIBLE);
                // Hiding the error view at each page start clears an error left by a previous
                // failed load.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webview, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webview, String s) {
                setLoadingVisibility(View.GONE);
                // Stops the spinner started by a pull, since the pull listener only issues a load.
                swipeRefreshLayout.setRefreshing(false) ;
                super.onPageFinished(webview, s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                // This overload also fires for failed subresources, not just the main page; the
                // error code and failing URL are passed to RefreshWebView.onLoadError.
                webView.onLoadError(context, rerr.getErrorCode(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older WebViews report errors only through this overload, with the same handling.
                webView.onLoadError(context, errorCode, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the request, so pages with certificate problems do not
                // load.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();

                // The last request that carries the decoded header name stores its value in
                // referer, overwriting any earlier one.
                if (headers.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // Returning the super result leaves the request to load normally.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他协议交给外部应用处理
                if (!url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))
                        && !url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    // resolveActivity returns null when no installed activity handles the URI; the
                    // user then sees a decoded toast instead of startActivity throwing.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url));
                    ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent, 0);
                    if (resolveInfo == null) {
                        ToastUtils2.showToast(BrowserActivity2.this, StringDecoder.decode(new byte[]{},new byte[]{}));
                    } else {
                        // NEW_TASK with RESET_TASK_IF_NEEDED opens the handler in its own task
                        // rather than on top of this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    // Returning true in both cases stops WebView from trying to load the scheme
                    // itself.
                    return true;
                }

                // For allowed prefixes the page is loaded by hand so the captured referer can be
                // sent; with no referer the map stays empty and the URL loads without extra
                // headers.
                Map<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put(StringDecoder.decode(new byte[]{},new byte[]{}), referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                // True because the load was already issued above; returning false here as well
                // would load the URL twice.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored so onActivityResult can answer it; returning true claims
                // the chooser, and WebView needs the callback to receive a value, null included,
                // before it will open another.
                BrowserActivity2.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // Methods with these signatures are not part of the public WebChromeClient; they route
            // a single-Uri callback into uploadMessage, which onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImagePicker();
            }
        });

        // Bridges are added after the clients and before onCreate loads the first URL.
        registerJsInterfaces();
    }

    /**
     * Each bridge is exposed to page script under a decoded name; added objects become visible
     * from the next page load, which is why this runs before loadTargetUrl.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{},new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Restyles the already inflated views. A config with a toolbar sets toolbar color, title,
     * status bar and buttons; one without sets status bar mode, toolbar margin, buttons and
     * pull-to-refresh. Any exception, such as a color string Color.parseColor rejects, is printed
     * and stops the rest, leaving earlier steps applied.
     */
    public void applyConfig(QfqPageConfig browserConfig) {
        if (browserConfig != null) {
            try {
                if (browserConfig.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color resource.
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(browserConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(browserConfig.getToolbar().getTitle())) {
                        titleView.setText(browserConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (DeviceUtils2.isNullOrEmpty(browserConfig.getToolbar().getToolbarBgColor())) {
                        // With no toolbar color the status bar gets a decoded default color;
                        // otherwise it matches the toolbar.
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{},new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, browserConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if(browserConfig.getButtonInfo() != null) {
                        // Hidden buttons in this branch are INVISIBLE and keep their space in the
                        // toolbar; the branch without a toolbar uses GONE instead.
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh stays off whenever a toolbar is configured.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (browserConfig.getStatusbar() != null) {
                        // In penetrable mode the toolbar gets a top margin equal to the navigation
                        // bar height when AdUtils.isFullScreen is true, otherwise the status bar
                        // height. The cast expects FrameLayout params; a ClassCastException would
                        // land in the catch below.
                        if (browserConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, browserConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getNavBarHeight(this) : AdUtils.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            // A non-penetrable status bar changes color only when one is given,
                            // and the margin is reset to 0 so a margin set by an earlier
                            // penetrable config does not remain.
                            if (!DeviceUtils2.isNullOrEmpty(browserConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, browserConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    if(browserConfig.getButtonInfo() != null) {
                        if (browserConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        if (browserConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (browserConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        //配置webview是否下拉刷新
                        if (swipeRefreshLayout != null) {
                            // When enabled, a pull loads a decoded URL rather than calling reload;
                            // onPageFinished stops the spinner afterwards.
                            if (browserConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both receivers are inner classes of one ObjectCallbackBridge holding the WebView and the app
     * bridge; each listens for one decoded action on the local broadcast bus, and onDestroy
     * unregisters them.
     */
    private void registerReceivers(){
        ObjectCallbackBridge callbackBridge = new ObjectCallbackBridge(webView, jsInterface);
        downloadReceiver = callbackBridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = callbackBridge.new WxShareResultReceiver();
        IntentFilter wxShareResultFilter = new IntentFilter();
        wxShareResultFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareResultFilter);
    }

    /**
     * Registers two CallbackDispatcher listeners: the digest key loads a script built from the
     * result and targetUrl between decoded pieces, and the prefixed key loads a fixed decoded URL.
     * clearCachedPage later removes both, so resolvedUrl must keep the same value for the page's
     * lifetime.
     */
    private void fetchAndLoadUrl(){
        if (!DeviceUtils2.isNullOrEmpty(targetUrl)) {
            resolvedUrl = RequestSigner.md5Hex(targetUrl);
            CallbackDispatcher.getInstance().addListener(resolvedUrl, new CallbackDispatcher.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{})
                            + result
                            + StringDecoder.decode(new byte[]{},new byte[]{})
                            + targetUrl
                            + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
            CallbackDispatcher.getInstance().addListener(StringDecoder.decode(new byte[]{},new byte[]{}) + resolvedUrl, new CallbackDispatcher.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }
    }

    private void loadTargetUrl(){
        // Loads the URL with no extra headers; the referer is added only on later navigations.
        webView.loadUrl(targetUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Once markReloadNeeded has set the flag, every resume loads a decoded URL, not only
            // the first.
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    // 处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only when the config has button info: intercept mode loads a
        // decoded URL, otherwise history steps back one page, otherwise the page closes with the
        // bottom exit. Without button info every key goes to the superclass.
        if (config != null && config.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                return true;
            } else {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeBrowser();
                        finishBottomExit();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Closes without stepping back through history and without finishBottomExit.
        closeBrowser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == IMAGE_REQUEST_CODE) {
            // Nothing to answer if no chooser is pending, for example after the callback was
            // already delivered.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled pick or missing intent gives null, which is
            // still delivered so the callback is released.
            Uri result = intent == null || resultCode != -1 ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    // Cleared so the next chooser starts with a fresh callback.
                    uploadMessage = null;
                }
            }
        }else if(requestCode == 17){
            // Request code 17 registers the stored login callback again with UsageAccessHelper
            // when that screen returns.
            setLoginCallback(loginCallback);
        }
    }

    /**
     * 兼容5.0之后的 接收图库数据
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // With RESULT_OK, a ClipData fills one Uri per item, but a non-null data string then
        // replaces that array with one Uri; for example two clip items plus a data string deliver
        // a single Uri. Any other result code delivers null.
        if (requestCode == IMAGE_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null){
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so a later onShowFileChooser is not answered with a stale callback.
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent first because destroy must only be called on a
        // WebView removed from the view hierarchy; loading and JavaScript are stopped before it.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The null checks cover the early finish in onCreate, where no receivers were registered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // If closeBrowser already ran, isClosing is true and the cleanup is skipped; otherwise,
        // for example when the system destroys the page, it runs here.
        if (!isClosing) {
            clearCachedPage();
        }

        super.onDestroy();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Empty input is ignored. Otherwise config is replaced at once on the calling thread and
     * applyConfig is posted to the UI thread because it touches views; the layout chosen in
     * onCreate stays as it is.
     */
    @Override
    public void onConfigReceived(String configJson) {
        if (DeviceUtils2.isNullOrEmpty(configJson)) {
            return;
        }

        config = new Gson().fromJson(configJson, QfqPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(config);
            }
        });
    }

    @Override
    public void refreshWebView() {
        // This and pauseWebView delegate entirely to ResultDeliverer with this page's WebView.
        ResultDeliverer.deliverFallback(this.webView);
    }

    @Override
    public void callJsCallback(String requestId, String payload) {
        // requestId and payload are passed through unchanged.
        ResultDeliverer.deliverFormattedResult(this.webView, requestId, payload);
    }

    @Override
    public void pauseWebView() {
        ResultDeliverer.deliverDefault(this.webView);
    }

    /**
     * Stores the callback for the request-code-17 result, then registers it with UsageAccessHelper
     * for this activity.
     */
    public void setLoginCallback(CallbackParams params){
        this.loginCallback = params;
        UsageAccessHelper.registerCallback(this.loginCallback,this);
    }

    @Override
    public void onAdRequest(int type, final String extraInfo) {
        if (type == 1) {
            if(DeviceUtils2.isNullOrEmpty(extraInfo)){
                return;
            }

            try {
                // A JSON or parsing error is swallowed by the empty catch, so neither the dialog
                // nor the ad appears.
                JSONObject extraJsonObj = new JSONObject(extraInfo);
                final PageConfig pageConfig = new PageConfig();
                pageConfig.jsonToObject(extraJsonObj);
                if (!DeviceUtils2.isNullOrEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), pageConfig);
                    intent.setClass(this, CoinDialogActivity.class);
                    startActivity(intent);
                }

                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the ad type and code from the parsed config with a null third
                        // argument.
                        videoAdManager.showVideoAdWithType(pageConfig.adConfig.adType, pageConfig.adConfig.adCode,null);
                    }
                }, pageConfig.adConfig.time * 1000);
            } catch (Exception e) {

            }
        } else if (type == 2) {
            if(DeviceUtils2.isNullOrEmpty(extraInfo)){
                return;
            }

            try {
                // Same flow as type 1 with the simpler config class and dialog.
                JSONObject extraJsonObj = new JSONObject(extraInfo);
                final SimplePageConfig simpleConfig = new SimplePageConfig();
                simpleConfig.jsonToObject(extraJsonObj);
                if (!DeviceUtils2.isNullOrEmpty(extraInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), simpleConfig);
                    intent.setClass(this, RewardDialogActivity.class);
                    startActivity(intent);
                }

                taskHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        videoAdManager.showVideoAdWithType(simpleConfig.adConfig.adType, simpleConfig.adConfig.adCode,null);
                    }
                }, simpleConfig.adConfig.time * 1000);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Used by callJsFunction to reach the WebView from its posted Runnable.
     */
    public WebView obtainWebView() {
        return webView;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void notifyShareResult(boolean result, String errorMsg) {
        // The share result and error message are passed through unchanged.
        ResultDeliverer.deliverBoolResult(this.webView, result, errorMsg);
    }

    /**
     * Only the first call acts: it sets needsReload and loads a decoded URL on the UI thread;
     * later calls are ignored, while onResume repeats that load from then on.
     */
    @Override
    public void markReloadNeeded() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }
    }

    @Override
    public void callJsFunction(String fnName, int result) {
        // Builds a script from decoded pieces around fnName and result, e.g. fnName "f" and result
        // 1 give prefix + "f" + middle + "1" + suffix; fnName is inserted as given.
        final String script = StringDecoder.decode(new byte[]{},new byte[]{})
                + fnName
                + StringDecoder.decode(new byte[]{},new byte[]{})
                + result
                + StringDecoder.decode(new byte[]{},new byte[]{});

        // Posted to the UI thread because WebView calls must run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                obtainWebView().loadUrl(script);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        // No fragment hosts this page, so callers always get null.
        return null;
    }

    /**
     * Showing starts the animated drawable, creating it once, and schedules a hide 5000 ms later,
     * so the indicator goes away even if onPageFinished never comes. Each show adds another timer:
     * a start at 0 s and a redirect at 4 s give a hide at 5 s. Hiding before the drawable exists
     * throws inside the try and is only printed.
     */
    private void setLoadingVisibility(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (null == loadingDrawable) {
                    loadingDrawable = new DefaultAdManager(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskHandler.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        // The delayed task is moved to the UI thread because it changes a view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                },5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an image picker under a decoded action and MIME type with IMAGE_REQUEST_CODE; if
     * starting it throws, the error is dropped and the stored upload callback stays pending.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{},new byte[]{}));
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * The first call sets isClosing, disables JavaScript and clears the listeners, so later calls
     * and onDestroy skip that cleanup; finish runs on every call.
     */
    private void closeBrowser(){
        if(!isClosing) {
            isClosing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    private void clearCachedPage(){
        // The dispatch is scheduled before the two listeners are removed.
        CallbackDispatcher.getInstance().scheduleDispatch(StringDecoder.decode(new byte[]{},new byte[]{}) + resolvedUrl, null);//webview关闭清链接
        // The listeners are removed only when a digest was computed from a non-empty targetUrl.
        if (resolvedUrl != null && !DeviceUtils2.isNullOrEmpty(targetUrl)) {
            CallbackDispatcher.getInstance().removeListener(resolvedUrl);
            CallbackDispatcher.getInstance().removeListener(StringDecoder.decode(new byte[]{},new byte[]{}) + resolvedUrl);
        }
    }

    /*************************** listener ******************************************************/
    private View.OnClickListener createBackClickListener() {
        // With config null the button does nothing. Otherwise history steps back first; on the
        // first page, intercept mode loads a decoded URL and anything else closes with the bottom
        // exit. Unlike the back key, history is checked before intercept mode here.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config != null) {
                    if (config.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if(config.getButtonInfo().isHasInterceptBackBtn()){
                                webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                            }else{
                                closeBrowser();
                                finishBottomExit();
                            }
                        }
                    }else{
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeBrowser();
                            finishBottomExit();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes with the bottom exit animation regardless of history or intercept mode.
                closeBrowser();
                finishBottomExit();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the button and reloads the current page with WebView.reload, unlike
                // pull-to-refresh, which loads a decoded URL.
                Animation rotate = AnimationUtils.loadAnimation(getContext(BrowserActivity2.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotate);
                getWebView(BrowserActivity2.this).reload();
            }
        };
    }

    private View.OnClickListener createNetErrorClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page that failed; onPageStarted then hides the error view.
                getWebView(BrowserActivity2.this).reload();
            }
        };
    }

    /*************************** accessor *******************************************************/
    private RefreshWebView getWebView(BrowserActivity2 browserActivity){
        // Accessors used by the anonymous listeners to read the outer instance's fields.
        return browserActivity.webView;
    }

    private Context getContext(BrowserActivity2 browserActivity){
        return browserActivity.context;
    }
}
