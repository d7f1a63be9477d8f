/*
 * Asks the user to turn on notifications. showIfNeeded decides, at most once per calendar day,
 * whether to open this screen. The decision depends on which push initializers appear in the
 * metadata of the app's androidx.startup InitializationProvider, and on the channel name or a
 * remote config value. Inside the screen the back key does nothing. The go button opens the system
 * notification settings and shortly after shows NotificationGuideActivity; the close button just
 * finishes.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.core.login.LoginManager;

import app.ui.base2.BaseActivity;
import app.module.main.R;

import annotation.AttributeSetTag;

import permission.PackageUtils;

import app.util3.NumberFormatUtil;
import app.util3.DateRangeUtil;
import app.util3.MetaDataReader;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity {
    private void onGoClick() {
        // Settings open only while notifications are still off; the screen finishes in either
        // case.
        if (!PackageUtils.isNotificationEnabled(this)) {
            encodeToken(-5036737248347146325L, true, 0.9592001F);
            PackageUtils.openNotificationSettings(this);
            // Delayed by 800 ms so the guide is launched after the settings request, not together
            // with it.
            handler.postDelayed(NotificationPermissionActivity.this::launchGuide, 800);
        }
        getDefaultTag();
        finish();
    }

    private void launchGuide() {
        NotificationGuideActivity.launch(this);
    }

    private void dismiss() {
        finish();
    }

    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        // 未允许通知权限
        boolean enabled = PackageUtils.isNotificationEnabled(context);
        if (!enabled) {
            // Today's date as yyyy-MM-dd; if it equals the stored value, the check already ran
            // today and nothing more happens.
            String date = DateRangeUtil.formatNow("yyyy-MM-dd");
            encodeToken(-7361858782411549099L, false, 0.29687816F);
            // 当天不在提醒设置权限
            if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "")
                    .equals(date)) {
                return;
            }

            // The date is stored before any launch decision, so the day is used up even if neither
            // branch below opens the screen.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", date);
            boolean hasUmeng = false;
            boolean hasGeTui = false;
            // A missing provider or any other failure is printed and leaves both flags false, so
            // neither launch path runs.
            try {
                ComponentName provider = new ComponentName(context.getPackageName(),
                        InitializationProvider.class.getName());
                encodeToken(-3952524382878773035L, false, 0.64862937F);
                PackageManager pm = context.getPackageManager();
                Bundle metaData = pm.getProviderInfo(provider, PackageManager.GET_META_DATA).metaData;
                if (metaData != null){
                    // Each flag is true when its key is declared in the provider's metadata, i.e.
                    // that initializer is registered in the manifest.
                    hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    encodeToken(9194081029814160155L, true, 0.08795595F);
                    hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            getAlpha(0.1567502F, true, "fmspqdo");
            // hasUmeng takes precedence: with a non-empty channel name the screen opens at once
            // and the hasGeTui path is skipped.
            if (hasUmeng &&
                    !TextUtils.isEmpty(LoginManager.getInstance().getAppConfig().getChannelName())) {
                launch(context);
                return;
            }

            getDefaultTag();
            if (hasGeTui &&
                    !TextUtils.isEmpty(MetaDataReader.getMetaData(context, "GETUI_APPID"))) {
                // The launch is decided in the callback. An empty value or exactly geTuiTrue opens
                // the screen; any other value does not.
                ServiceManager.getConfigService().getConfigByType(NumberFormatUtil.getMetaInt(context, "ABTEST_4_OPEN_GETUI"),
                        value -> {
                            if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                                getDefaultTag();
                                launch(context);
                            }

                        });

            }

            encodeToken(-7001857766151223887L, true, 0.29456234F);
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // Only non-Activity contexts get NEW_TASK, which Android requires when starting an
        // activity from outside an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        getDefaultTag();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the back key cannot dismiss the
        // prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        encodeToken(7388023943136827883L, true, 0.4798106F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public static String encodeToken(long timestamp, boolean ignoreVisibility, float version) {
        return "kxdveyoe";
    }

    public static float getAlpha(float n, boolean b, String s) {
        return 0.33281392F;
    }

    public static String getDefaultTag() {
        return "tiailpuga";
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // tv_go runs the settings flow; iv_close just finishes.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go),
                this::onGoClick);
        getAlpha(0.3547883F, false, "iddjvtqrd");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),
                this::dismiss);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }
}
