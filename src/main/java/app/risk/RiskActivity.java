/*
 * Shows a full-screen notice with a message, a code-and-source info line, an optional feedback
 * link and, when enabled, a loaded ad. All the static launch helpers feed startRiskActivity. It
 * packs a show flag, a message, a type constant, a persisted UUID and a restart flag into the
 * intent. onCreate reads its fields from intent extras, sends a tracking event and builds the
 * views. While open, the activity listens to application lifecycle events and relaunches itself
 * whenever most other activities are created. When restartOnExit is set, finish fires a restart
 * intent and then ends the app's processes.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import app.sdk.core.R;
import ad.reward.info.AdConfig2;
import app.sdk.core.ad.ui.BrowserActivity2;
import app.sdk.core.ad.ui.activity.BaseActivity;

import org.json.JSONObject;

import app.ads.AdManagerHolder;

import app.strings.AdStrings.StringDecoder;

import app.ads3.AdManager;
import app.ads3.SplashAd;

import app.util2.ActivityFinder;
import app.util2.Constants2;

import app.ads4.AdUtils;
import app.ads4.SensorsHelper;

/**
 * The activity registers itself as the lifecycle listener in onCreate and unregisters in
 * onDestroy, so the callbacks below run only while an instance is alive.
 */
public class RiskActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * The constructor sets this and restartOnExit to true, and onCreate's intent defaults are also
     * true, so both stay true unless an extra says otherwise.
     */
    private boolean showAd;
    private boolean restartOnExit;
    private String message;
    private String source;
    /**
     * Stays 0 when no intent or no int extra is present, and a 0 here makes onCreate finish the
     * screen at once.
     */
    private int code;

    private static final int TYPE_SHORTCUT = 1;

    private static final int TYPE_STANDARD = 2;

    private static final int TYPE_FORCED = 3;

    private static final int TYPE_SECONDARY = 4;

    private static final int TYPE_BANNER = 5;



    /**
     * No constant is defined for 6, so getTypeName returns null for that value.
     */
    private static final int TYPE_NO_AD = 7;

    private static final int TYPE_ALERT = 8;

    private static final int TYPE_PROMO = 9;

    private static final int TYPE_MESSAGE = 10;


    public RiskActivity() {
        showAd = true;
        restartOnExit = true;
    }


    /**
     * This is the only helper that passes false as the restart flag; every other helper goes
     * through launch, which always passes true.
     */
    public static void launchNoAd(Context context) {
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_MESSAGE, false);
    }


    public static void launchPromo(Context context) {
        launch(context, false, null, TYPE_ALERT);
    }


    /**
     * This is the only helper that passes true as the show argument; the rest pass false.
     */
    public static void launchForced(Context context) {
        launch(context, true, null, TYPE_SHORTCUT);
    }


    public static void launchSecondary(Context context) {
        launch(context, false, null, TYPE_NO_AD);
    }


    public static void launchBanner(Context context) {
        launch(context, false, null, TYPE_BANNER);
    }


    public static void launchAlert(Context context) {
        launch(context, false, null, TYPE_FORCED);
    }


    public static void launchStandard(Context context) {
        launch(context, false, null, TYPE_STANDARD);
    }


    public static void launchShortcut(Context context) {
        launch(context, false, null, TYPE_SECONDARY);
    }


    public static void launchMessage(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_PROMO);
    }

    private static void launch(Context context, boolean show, String msg, int type) {
        startRiskActivity(context, show, msg, type, true);
    }

    private static void startRiskActivity(Context context, boolean show, String msg, int type, boolean restartFlag) {
        if (context == null) return;
        Intent intent = new Intent(context, RiskActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as an application context, which is what onActivityCreated passes in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // The id is created once and stored in MMKV, so later launches reuse it. Only an empty or
        // missing stored value causes a fresh random UUID to be generated and saved.
        String savedId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(savedId)) {
            savedId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), savedId);

        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), savedId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), restartFlag);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // With the flag false, finish behaves like a normal close. With it true, the restart
        // intent is sent before any process is killed, because killing the app's own process ends
        // execution and nothing after it would run.
        if (restartOnExit) {
            Intent restartIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            restartIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // CLEAR_TOP removes activities above an existing instance of the target, and NEW_TASK
            // lets the target start as its own task.
            restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(restartIntent);
            // Kill every running process of the app, then exit.
            ActivityManager manager = getSystemService(ActivityManager.class);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }

            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // Each missing extra falls back to its default. For example, an intent carrying no int
            // gives code 0, which leads to the immediate finish at the end of this method.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            message = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            source = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            restartOnExit = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // An empty or null message is replaced with a fixed fallback, so the tips view is never
        // left blank.
        if (TextUtils.isEmpty(message)) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        JSONObject adJson = new JSONObject();
        // If a put throws, the remaining fields are skipped but the event is still sent with
        // whatever was added. getTypeName can return null, and JSONObject.put with a null value
        // drops that key rather than storing null.
        try {
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            adJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTypeName(code));


        } catch (Exception ignored) {
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), adJson);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(message);

        if (showAd) {
            // The ad width is the screen width minus a 76 dp margin, and 0 is passed as the
            // height. For example, if dpToPx gives 228 for 76 dp, a 1080-pixel screen yields 852.
            int containerWidth = ActivityFinder.getScreenWidth(this) - ActivityFinder.dpToPx(this, 76.0F);
            AdConfig2 config = new AdConfig2.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{})).adViewAcceptedSize(containerWidth, 0).userId(AdUtils.getDeviceId()).build();
            SplashAd ad = AdManager.getInstance().loadSplash(config, this);
            // A null result from loadSplash means nothing is placed in the container. The listener
            // ignores show, click and error events, so a failed ad leaves the rest of the screen
            // unchanged.
            if (ad != null) {
                ViewGroup container = findViewById(R.id.ad_container);
                ad.show(container, new SplashAd.SplashAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                }, false);
            }
        }

        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + source);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Only the view's visibility changes here; the click listener below is still attached when
        // the view is hidden.
        if (!restartOnExit) tvFeedback.setVisibility(View.GONE);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.openPage(0, Constants2.feedbackBaseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskActivity.this);
            }
        });

        // Registration happens before the code check. On the code-0 path, finish runs while the
        // callbacks are registered, and onDestroy later removes them.
        getApplication().registerActivityLifecycleCallbacks(this);

        // A code of 0 closes the screen. If restartOnExit is also true, this path goes through the
        // restart-and-kill branch of finish.
        if (code == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other activity opened while this one is registered brings the risk screen back.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            // BrowserActivity2 is exempt as well, so it can open over this screen without
            // triggering a relaunch. Any other activity starts a new instance through
            // launchSecondary, which sets the restart flag to true.
            if (!BrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                launchSecondary(AdManagerHolder.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Converts a type constant into a label for the tracking event. Values without a case,
     * including 0 and 6, return null.
     */
    private String getTypeName(int t) {
        String raw;
        switch (t) {
            case TYPE_SHORTCUT: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_STANDARD: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_SECONDARY: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_FORCED: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_BANNER: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_NO_AD: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_ALERT: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_PROMO: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            case TYPE_MESSAGE: {
                raw = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            }
            default:
                return null;
        }
        return raw;

    }

    public static void filler(double z1, float f1, double z2, float f2) {
    }

    public static long checkpoint(String z1, float f1, boolean z2) {
        return -7028668570695837538L;
    }

    public static int logStep(long z1) {
        return -1258522829;
    }
}
