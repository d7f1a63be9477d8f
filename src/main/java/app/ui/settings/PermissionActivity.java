package app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.checkin.model.TitleDesc;

/**
 * The settings page listing the permissions the app asks for (the list the main screen sets);
 * tapping one opens the system page where the user manages the app's permissions.
 */
public class PermissionActivity extends Activity {

    /**
     * Static and shared: onCreate reads whatever list was last set, and a later set only shows on
     * the next create.
     */
    private static final List<TitleDesc> permissionList = new ArrayList<>();

    public static void setPermissionList(List<TitleDesc> list) {
        // The caller's list is copied, so later changes to it do not reach the page.
        permissionList.clear();
        if (list != null) {
            permissionList.addAll(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp converted to pixels: at density 3 this is 48.
        int padding = dp(16);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        for (TitleDesc item : permissionList) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(this);
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(title);
            // Rows without a description show only the title.
            if (!TextUtils.isEmpty(item.getDesc())) {
                TextView desc = new TextView(this);
                desc.setText(item.getDesc());
                desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                row.addView(desc);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row opens the same app details page; the row text only describes the
                    // permission.
                    openAppSettings();
                }
            });
            content.addView(row);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        // If no activity can open the page, the exception is dropped and the tap does nothing.
        try {
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 7 at density 1.5 is 10.5, and adding 0.5 then truncating
        // gives 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
