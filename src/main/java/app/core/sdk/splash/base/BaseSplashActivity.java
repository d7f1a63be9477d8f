/*
 * Base activity for a fullscreen launch screen. It checks privacy consent, registers a login
 * callback with LoginManager, runs a progress bar while it waits, then shows a splash ad through
 * SplashManager. Control runs from onCreate through checkAppInit and startSplashFlow to the
 * subclass's navigateToNext. Login results come back through onLoginResult and are handled on the
 * UI thread, where they either load the ad or bring back the WeChat button. The progress
 * animator's end listener drives automatic retries and then a tap-to-retry error. retryCount,
 * retryRequested, animationCancelled and wxLoginStarted carry state between that listener, the
 * retry tap and the login results.
 */
package app.core.sdk.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.core.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.splash.SplashConfig;
import app.core.sdk.R;

import java.util.Locale;

import app.util2.ToastUtils2;
import app.adcache.AppInitializer2;
import app.adcache.ActivityInitializer;

import wxlogin.WxLoginCallback;

import app.ui2.AdListener;

import app.ads4.AdUtils;

import app.config3.StatusListener;
import app.config3.ConfigStore;

import wechat.WxApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页基类，封装微信登录与启动广告流程
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    public final String TAG = "QfqSplashActivity";
    /**
     * Static flag that is set true in onCreate and false in onDestroy, so other code can tell
     * whether a splash screen instance is currently alive.
     */
    public static boolean splashActive = false;

    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    public String launchCode;
    private ImageView wxLoginButton;
    private TextView appNameText;
    public ValueAnimator progressAnimator;
    /**
     * Set by the animator's cancel callback and cleared right after each start, so the end
     * listener can tell a cancel apart from a natural timeout.
     */
    private boolean animationCancelled;
    /**
     * Number of automatic retries made after timeouts; it is reset to 0 once the limit is hit. A
     * non-zero value forces initSdk in startSplashFlow and switches the progress text to the retry
     * wording.
     */
    private int retryCount;
    /**
     * Becomes true after a successful login result and stops the animator's end listener from
     * scheduling further retries.
     */
    private boolean wxLoginStarted = false;
    /**
     * Registered with LoginManager at most once, in startSplashFlow, and removed in onDestroy.
     */
    private StatusListener wxLoginCallback;
    /**
     * Set by a tap on the error view and consumed by the next startSplashFlow, which then re-runs
     * initSdk.
     */
    private boolean retryRequested;

    /**
     * 获取屏幕方向
     */
    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "onActivityResult" + "" + "[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled. A cancelled result exits the app, an OK result
        // initializes and hands off to the subclass, and any other result code is ignored.
        if (requestCode == 70) {
            String rc = "" + "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                // 同意后初始化第三方组件，再交给子类处理
                AppInitializer2.init(getApplication());
                onLoginSucceeded();
            }
        }
    }

    /**
     * Left empty so the back gesture cannot close the splash screen, matching onKeyDown below.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitApp() {
        // Sends an "EXIT_APP" broadcast so that receivers registered for that action can react,
        // then finishes this activity.
        Intent broadcastIntent = new Intent("EXIT_APP");
        sendBroadcast(broadcastIntent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initActivity(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        splashActive = true;
        // Must stay before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutResId());
        initViews();
        // A missing or empty "code" extra falls back to "splash". That value runs the progress
        // animation, while any other code shows the user tip instead and loads the ad with the
        // container padding removed.
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        checkAppInit();
    }

    /**
     * 获取布局资源ID
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 初始化View
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        // 初始化登录按钮
        bindLoginViews();
        // With a null config, both views keep their layout visibility. Otherwise exactly one of
        // the bottom app name and the top image is visible, chosen by isShowAppNameInSplashBottom.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topImageView = findViewById(R.id.iv_splash_top);
            if (topImageView != null) {
                topImageView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public boolean shouldShowWxLogin() {
        // "0".equals also covers missing metadata: a null channel simply yields false.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getAppConfig().isActive();
    }

    /**
     * 绑定登录相关控件
     */
    private void bindLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // This value is captured once here and reused by the click listener. Because it is read
        // before the one-shot preference below can activate the config, that activation changes
        // the padding and later calls, not this screen's checkbox or click rule.
        boolean shouldShowWxLogin = shouldShowWxLogin();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (shouldShowWxLogin && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWechatLoginClick(shouldShowWxLogin, privacyCheckBox, v));
        }
        // One-shot preference: if it is set, the config is marked active and the key is removed,
        // so this happens only on this launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getAppConfig().setActive(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // 微信登录模式下去掉顶部内边距
        if (LoginManager.getInstance().getAppConfig().isActive()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 登录按钮点击处理
     */
    private void onWechatLoginClick(boolean shouldShowWxLogin, CheckBox privacyCheckBox, View v) {
        // State 2 is the value written below just before the request is sent, so repeated taps are
        // ignored while it holds.
        if (LoginManager.getInstance().getLoginState() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // The agreement box has to be ticked only when it was shown, that is, when
        // shouldShowWxLogin was true at bind time.
        if (shouldShowWxLogin && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        LoginManager.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().setNotifyFailure("未绑定微信APPId");
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        // A null API object is treated as WeChat not being available on the device.
        if (WxApi.getWxApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().setNotifyFailure("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        // 判断用户账号是否被注销
        boolean isLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (isLogout) {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        // The button is hidden before the request goes out so it cannot be tapped twice.
        // onLoginStateChanged shows it again on failure.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApi.sendLoginRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // A countdown that is already running is left alone rather than restarted from 1.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 检查隐私协议后开始启动流程
     */
    public void checkAppInit() {
        // When the check returns false, nothing starts from here and the screen waits.
        if (PrivacyActivity.checkPrivacyOrPrompt(this)) {
            startSplashFlow(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public void startSplashFlow(boolean retry) {
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            showUserTip();
        }
        // The null check keeps retries from registering a second callback.
        if (wxLoginCallback == null) {
            wxLoginCallback = new WxLoginCallback(this);
            LoginManager.getInstance().addCallback(wxLoginCallback);
        }
        // On a retry, initSdk always runs again. On a first run it runs only when
        // isLoginStateValid is false.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            LoginManager.getInstance().initSdk(getApplication());
        }
        else if (!LoginManager.getInstance().isLoginStateValid()) {
            LoginManager.getInstance().initSdk(getApplication());
        }
        navigateToNext();
    }

    /**
     * 启动流程开始后由子类处理
     */
    public abstract void navigateToNext();

    /**
     * 处理登录结果
     */
    public void onLoginResult(boolean loggedIn) {
        // May be invoked from a non-UI thread, so the work is posted to the UI thread.
        postLoginState(loggedIn);
    }

    /**
     * 微信登录结果回调
     */
    private void postLoginState(boolean loggedIn) {
        runOnUiThread(() -> onLoginStateChanged(loggedIn));
    }

    /**
     * 在主线程处理登录结果
     */
    private void onLoginStateChanged(boolean loggedIn) {
        if (loggedIn) {
            // Set before loading the ad so that a later timeout of the progress animator does not
            // trigger a retry.
            wxLoginStarted = true;
            // The default shouldSkipSplash returns false and the default onSplashReady also calls
            // loadSplashAd, so both branches load the ad unless a subclass overrides them.
            if (shouldSkipSplash()) {
                onSplashReady();
            } else {
                loadSplashAd();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());

        } else {
            if (wxLoginButton != null) {
                // When isLoginStateValid is true, the countdown stops, the failure text appears
                // only for state 3, and the button returns. Otherwise the button stays hidden.
                if (LoginManager.getInstance().isLoginStateValid()) {
                    stopProgressAnimation();
                    if (3 == LoginManager.getInstance().getLoginState()) {
                        showWxLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs after both the success and the failure branch.
        onLoginStateUpdated(loggedIn);
    }

    /**
     * 登录状态处理后回调
     */
    public abstract void onLoginStateUpdated(boolean loggedIn);

    /**
     * 启动页是否准备好跳转
     */
    public boolean shouldSkipSplash() {
        return false;
    }

    /**
     * 加载启动广告
     */
    public void onSplashReady() {
        loadSplashAd();
    }

    /**
     * 用户同意隐私协议并完成初始化后回调
     */
    public abstract void onLoginSucceeded();

    /**
     * 启动加载广告
     */
    public void loadSplashAd() {
        // The fourth argument to showSplashAd is true exactly when this padding is removed, i.e.
        // for any code other than "splash".
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // Each call adds a new listener. A result stops the progress and shows the tip, while a
        // selection also finishes this activity with a fade.
        SplashManager.getInstance().addListener(new AdListener() {
            @Override
            public void onResult(String errorInfo, String code, String sid) {
                stopProgressAnimation();
                showUserTip();
            }

            @Override
            public void onSelect(int type) {
                showUserTip();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        SplashManager.getInstance().showSplashAd(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * 停止播放启动页动画
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // cancel() delivers onAnimationCancel and then onAnimationEnd, so the end listener
            // runs with animationCancelled set and skips the retry. The container is hidden
            // whether or not an animation was running.
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 处理底部提示
     */
    public void showUserTip() {
        ConfigStore appConfig = LoginManager.getInstance().getAppConfig();
        // The tip appears only when the config exists, isNightMode is true and the device id is
        // non-empty. It shows as "【id + count】" and is hidden again after 500 ms.
        if (appConfig == null || !appConfig.isNightMode()) {
            return;
        }
        String uid = AdUtils.getDeviceId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        TextView userTipView = findViewById(R.id.tv_user);
        userTipView.setVisibility(View.VISIBLE);
        userTipView.setText(QfqStringUtil.format("【%s + %d】", uid, AdUtils.getTurnCount()));
        userTipView.postDelayed(() -> userTipView.setVisibility(View.GONE), 500);
    }

    /**
     * 开始播放启动动画
     */
    private void startProgressAnimation() {
        // Cancelling the old animator fires its end listener with animationCancelled true, so it
        // does not start a competing retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // The bar animates from 1 to 99 and never reaches 100 on its own; only showWxLoginFailed
        // sets it to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Checks run in order: a valid login state first defers to showWxLoginFailed, then
                // a cancel or a finished login stops here, and only then does the retry rule
                // apply.
                if (LoginManager.getInstance().isLoginStateValid()) {
                    showWxLoginFailed();
                    return;
                }
                if (animationCancelled || wxLoginStarted) {
                    return;
                }
                // Example: with getAutoRetryTimes of 2, the first timeout sets retryCount to 1 and
                // the second sets it to 2, each restarting the flow. The third timeout fails 2 <
                // 2, shows the error and resets the count to 0, giving three attempts in all.
                if (config != null && retryCount < config.getAutoRetryTimes()) {
                    retryCount++;
                    startSplashFlow(true);
                } else {
                    showLoadError();
                    retryCount = 0;
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The fallback is 15000 ms. A configured timeout replaces it only when it is positive.
        long timeout = 15000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            timeout = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start so that cancelling the previous animator at the top of this method
        // does not leave the new run marked as cancelled.
        animationCancelled = false;
    }

    /**
     * 加载错误，可点击重试
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig loadSplashConfig = SplashManager.getInstance().getConfig();
        // A non-empty error tip from the config wins. Otherwise the overridable
        // getLoadErrorMessage supplies the text.
        String content = loadSplashConfig != null ? loadSplashConfig.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(content)) {
            content = getLoadErrorMessage();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(content);
        // The whole progress area becomes the retry target, and onRetryClick removes this listener
        // first so a double tap cannot start the flow twice.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    public String getLoadErrorMessage() {
        return "加载失败，点击重试";
    }

    private void showWxLoginFailed() {
        int state = LoginManager.getInstance().getLoginState();
        // Acts only for login state 3. It freezes the bar at 100 and shows the failure text in
        // place of the countdown.
        if (state == 3) {
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            progressBar.setProgress(100);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("微信登录失败, 点击重试");
            progressContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onRetryClick(View view) {
        progressContainer.setOnClickListener(null);
        // retryCount has already been reset to 0 in showLoadError, so this flag is what makes
        // startSplashFlow re-run initSdk.
        retryRequested = true;
        startSplashFlow(true);
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String progressText;
        // A valid login state takes priority over the retry and load wording. The retry format
        // receives two arguments (retryCount, progress) and the load format receives one
        // (progress).
        if (LoginManager.getInstance().isLoginStateValid()) {
            progressText = String.format("微信登录中…%d%%", progress);
        }
        else if (retryCount > 0) {
            // A config format that does not match its arguments, or a null config, throws here and
            // falls back to the built-in text. For example, retryCount 1 at 40% gives
            // "正在重试加载第1次…40%".
            try {
                progressText = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%"
                                : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception ignore) {
                progressText = String.format(Locale.getDefault(),
                        "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                progressText = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception ignore) {
                progressText = String.format(Locale.getDefault(),
                        "正在加载资源…%d%%", progress);
            }
        }
        statusText.setText(progressText);
    }

    @Override
    public void onDestroy() {
        splashActive = false;
        // Cancelling here also runs the end listener, which returns early because the cancel flag
        // is set.
        stopProgressAnimation();
        // The login result is no longer for this screen once it is gone.
        if (wxLoginCallback != null) {
            LoginManager.getInstance().removeCallback(wxLoginCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it cannot leave the splash screen; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
