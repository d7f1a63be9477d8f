/*
 * Contract for showing the float view, setting its click action, and moving it between activities
 * as each activity is created, started, stopped or destroyed.
 */
package app.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗控制纯接口。
 */
public interface FloatWindowApi {
    void show(Context context);    // 显示入口
    void remove();
    void attach2(Activity activity);
    void detach2(Activity activity);
    void onActivityCreated2(Activity activity);
    void onActivityDestroyed2(Activity activity);
    void setClickListener(View.OnClickListener listener);
}
