/*
 * Shows the settings list with the app's launcher icon as a logo. Seven taps on the logo, each
 * within 800 ms of the last, open AppInfoActivity. The rows, row layout and click handling come
 * unchanged from the base class.
 */
package app.client.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import debug.info.AppInfoActivity;

import app.client.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragmentV1 extends UserCenterBaseFragment {
    /**
     * The arguments bundle is empty, and this fragment reads nothing from it.
     */
    public static UserSettingFragmentV1 newInstance2() {
        Bundle bundle = new Bundle();
        labelTag();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so the rows exist before the logo is wired; it needs the content view from
        // getContentLayoutId.
        setupList();
        prepareView();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // Gets the mipmap id by the name "ic_launcher", so the logo follows the launcher icon the
        // app ships with.
        int mipmapId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        ivLogo.setImageResource(mipmapId);
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
                tapWeight();
            }

            public static void traceTap(String tag, double value, int first, int second) {
            }

            public static float tapWeight() {
                return 0.6699934F;
            }

            public static boolean isTapBlocked(float x, float y, double factor) {
                return false;
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {

            }
        });
        prepareView();
    }

    public static String labelTag() {
        return "gyihwtmd";
    }

    /**
     * Static and empty, unlike the private prepareView in UserSettingFragmentV2, so the two calls
     * in onCreateView leave the screen unchanged.
     */
    public static void prepareView() {
    }
}
