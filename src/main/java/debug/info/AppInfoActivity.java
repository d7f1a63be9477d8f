package debug.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The hidden app information page (opened by tapping the settings logo several times): package,
 * version, channel and device, for support and testing.
 */
public class AppInfoActivity extends Activity {

    /**
     * Does nothing unless the argument is a Context.
     */
    public static void start(Object context) {
        if (context instanceof Context) {
            Context ctx = (Context) context;
            Intent intent = new Intent(ctx, AppInfoActivity.class);
            // The platform needs a new task when an Activity is started from an Application or
            // Service context.
            if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // 16dp in pixels. At density 2.75 this is 44px; the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Selectable so the lines can be copied for a support request.
        textView.setTextIsSelectable(true);
        textView.setText(buildInfo());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    private String buildInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("package: ").append(getPackageName()).append('\n');
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            sb.append("versionName: ").append(info.versionName).append('\n');
            sb.append("versionCode: ").append(info.versionCode).append('\n');
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data. The channel line is then
            // left out.
            if (appInfo.metaData != null) {
                sb.append("channel: ").append(appInfo.metaData.get("UMENG_CHANNEL")).append('\n');
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the version and channel lines are lost. Package, device and Android lines are
            // still written.
            sb.append("version: unknown").append('\n');
        }
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        return sb.toString();
    }
}
