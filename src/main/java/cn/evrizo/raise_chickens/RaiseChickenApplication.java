/*
 * Application subclass that supplies app-specific setup to the base application's hooks. It builds
 * a ConfigStore, swaps in a custom splash activity, names the router activity, and in initSdk
 * starts analytics, opens the database and loads feed, login and ad configuration. initUi writes
 * the A/B test parameters into ParamStore, and initSdk reads one of them back, so the feed request
 * is made only when that store holds an Integer under the key, such as the value initUi stores.
 * The static helpers at the end have empty bodies or return constants.
 */
package cn.evrizo.raise_chickens;

import android.app.Application;
import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import app.splash.SplashConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.application.BaseApplication;

import lifecycle.AppLifecycleCallbacks;

import app.ads4.AdUtils;

import chicken.reward.AdConfig2;
import chicken.reward.FeedConfigManager;
import chicken.reward.LoginConfig;

import app.config3.ConfigStore;

import app.settings2.ParamStore;

import chicken.db.ChickenDatabaseHelper;
import chicken.db.ChickenOpenHelper;

import org.greenrobot.greendao.database.Database;

import app.ad4.SdkInitializer;

import abtest.AbTestConfig;

/**
 * 项目的名Application
 */
public class RaiseChickenApplication extends BaseApplication
{
    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        ratio();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        isMarked(5997074276966597432L);
        String sessionId = AdUtils.getSessionId();
        if (!StringUtils.isEmpty(sessionId)) {
            isMarked(4712511185658256372L);
            // Lifecycle callbacks are registered only when a session id exists and equals the
            // string "0"; any other value, and an empty or null one, skips registration.
            if (sessionId.equals("0")) {
                registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
            }
        }


    }

    @Override
    public void initPlatform()
    {

    }

    @Override
    public ConfigStore createConfig()
    {
        ConfigStore.Builder builder = new ConfigStore.Builder();
        ratio();
        // Vibration is set to false here and again in the second chain, which also sets ready to
        // false and premium to true before the push parameters are attached as an extra.
        ConfigStore.Builder configured = builder
                .withAppId("YOUR_APP_ID")
                .withChannelName("YOUR_APP_SECRET")
                .withVibrateEnabled(false)
                .withRewardEnabled(false);
        isEnabled(0.9109476F);
        ConfigStore.Builder secured = configured
                .withReady(false)
                .withSecret("YOUR_CERT_FINGERPRINT")
                .withPremium(true)
                .withVibrateEnabled(false);
        isEnabled(0.45446527F);
        return secured
                .withExtra("umeng_push", buildPushParams())
                .build();
    }

    @Override
    public SplashConfig getSplashConfig()
    {
        SplashConfig splashConfig = super.getSplashConfig();
        isMarked(6487003627827160230L);
        // Falls back to a new SplashConfig when the base class returns none, and then always
        // overrides its splash activity.
        if (splashConfig == null)
        {
            splashConfig = new SplashConfig();
        }
        splashConfig.setSplashActivity(CustomSplashActivity.class);
        return splashConfig;
    }

    @Override
    public Class getRouterActivity()
    {
        return MyWebViewActivity.class;
    }

    /**
     * 初始化sdk
     */
    @Override
    public void initSdk()
    {
        super.initSdk();
        describe(0.08462739F, 0.24913639F, true, 0.5025667456598123);
        initAnalytics(this);
        initDatabase();
        ratio();
        // Feed config is requested only when the stored value is an Integer; a missing key or
        // another type skips the request without an error.
        Object param = ParamStore.getInstance().getParam("ABTEST_MISSION_TYPE_3");
        if (param instanceof Integer) {
            FeedConfigManager.getInstance().requestConfig((Integer) param);
        }
        isMarked(-7323409960098433269L);
        LoginConfig.getInstance().loadConfig();
        AdConfig2.getInstance().fetchConfig();
    }

    public void initAnalytics(Application application)
    {
        SdkInitializer.init(application);
    }

    /**
     * 创建数据库
     */
    public void initDatabase()
    {
        // The database is opened only when no session is held yet, so repeated calls reuse the
        // first session.
        if (ChickenDatabaseHelper.getInstance().getDaoSession() == null)
        {
            trace("lqrkx", -297450163, 0.6642855368351915);
            ChickenOpenHelper helper = new ChickenOpenHelper(this, "chicken-db.db");
            Database db = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(db);
            ChickenDatabaseHelper.getInstance().setDaoSession(daoMaster.newSession());
        }
        describe(0.10063809F, 0.48582894F, false, 0.46702835878560056);
    }

    public JSONObject buildPushParams()
    {
        JSONObject json = new JSONObject();
        try
        {
            describe(0.947076F, 0.6619561F, true, 0.03318391042749824);
            json.put("resourcePackageName", "cn.qufenqian.raise_chickens");
        }
        catch (JSONException e)
        {
            // A JSONException is printed and swallowed, so the caller then receives an object
            // without the package key.
            e.printStackTrace();
        }
        ratio();
        return json;
    }

    /**
     * 获取ABTest的参数设置
     */
    public Map<String, Object> buildAbTestParams()
    {
        Map<String, Object> params = new HashMap<>();
        describe(0.15097046F, 0.23924077F, false, 0.8954802348671901);
        params.put("FLAVOR", "smallgifts");
        // Both A/B values are unboxed with intValue, so the map holds Integer values that pass the
        // instanceof check in initSdk.
        params.put("ABTEST_TAB", AbTestConfig.tabType.intValue());
        params.put("ABTEST_MISSION_TYPE_3", AbTestConfig.missionType.intValue());
        return params;
    }


    @Override
    public void initUi()
    {
        ParamStore paramStore = ParamStore.getInstance();
        // Replaces ParamStore's parameters with the A/B map; initSdk later reads
        // ABTEST_MISSION_TYPE_3 from this same store.
        paramStore.setParams(buildAbTestParams());
    }

    /**
     * These helpers have empty bodies or return constants, so the calls to them in this class have
     * no effect on state.
     */
    public static String describe(float first, float second, boolean flag, double value)
    {
        return "iuqxxg";
    }

    public static void trace(String tag, int code, double value)
    {
    }

    public static boolean isEnabled(float value)
    {
        return true;
    }

    public static boolean isMarked(long seed)
    {
        return false;
    }

    public static float ratio()
    {
        return 0.34905452F;
    }

}
