/*
 * Shows a dialog-style activity that lists red packet missions above a native feed ad. initPage
 * binds the views, sets the close click and then requests missions. The request shows a loading
 * fragment, keeps only type 1 and 2 missions from the response and hands them to the adapter. Back
 * input is swallowed, so the close icon or the adapter's go-to-feed action, which opens a web page
 * and finishes, closes the screen. The close icon is made visible through the constraint set two
 * seconds after the views are set up.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ad.view.NativeFeedAdView;

import app.ui.base2.BaseActivity;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.client.core.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import annotation.AttributeSetTag;

import com.alibaba.android.arouter.launcher.ARouter;

import app.webview.WebPageBuilder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包群-信息流弹窗
 */
public class RedPacketFeedActivityDialog extends BaseActivity {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private LoadingDialogFragment loadingDialog;
    private MissionAdapter missionAdapter;
    private ConstraintLayout contentLayout;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Copy of contentLayout's constraints taken in initViews; showCloseButton changes the close
     * icon's visibility in it and applies it back to the layout.
     */
    private ConstraintSet constraintSet;

    /**
     * Reused list of filtered missions, cleared and refilled on each successful load and passed to
     * the adapter.
     */
    private List<MissionBean.DaymissionlistBean> missions;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initData();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the dialog open
        // until the close icon or a mission action calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // Ad loading starts as soon as the view is bound and does not wait for the mission
        // request.
        nativeFeedAd.loadAd();
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onGoToFeed() {
                WebPageBuilder builder = new WebPageBuilder();
                builder.setFullScreen(false);
                // The web URL depends on the app config's test-mode flag; the config string of a
                // non-full-screen page builder goes along as an extra, and the dialog finishes
                // once navigation is issued.
                Postcard card = ARouter.getInstance()
                        .build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", LoginManager.getInstance().getAppConfig().isTestMode()
                                ? getString(R.string.red_packet_group_inner_web_url_test) : (getString(R.string.red_packet_group_inner_web_url_normal)))
                        .withString("ext_webView_pageconfig", builder.toString());
                card.navigation();
                finish();
            }

            @Override
            public void onCountdownStart() {

            }

            @Override
            public void onDataRefreshed() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10dp of spacing between rows in the vertical list.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));
        constraintSet = new ConstraintSet();
        // Cloning must come after contentLayout is bound, because showCloseButton applies this set
        // back onto it.
        constraintSet.clone(contentLayout);
        // handler is inherited from BaseActivity; when it is null, showCloseButton is never
        // scheduled and this code never reveals the icon.
        if (handler != null) {
            handler.postDelayed(this::showCloseButton, 2000);
        }
    }

    private void initData() {
        loadMissions();
    }

    private void showCloseButton() {
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
    }

    private void closeDialog() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips showing when the fragment is already added or the manager is destroyed, so
        // repeated loads never stack a second loading dialog.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadMissions() {
        showLoading();
        ChickApi.getInstance().getHongBaoMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                dismissLoading();
                // A null response or null list leaves the previous missions and adapter contents
                // as they were.
                if (data != null && data.getDaymissionlist() != null) {
                    if (missions == null) {
                        missions = new ArrayList<>();
                    }
                    missions.clear();
                    for (MissionBean.DaymissionlistBean item : data.getDaymissionlist()) {
                        // Only types 1 and 2 are kept; for example, items of types 1, 3 and 2
                        // yield two rows.
                        if (item.getType() == 1 || item.getType() == 2) {
                            missions.add(item);
                        }
                    }
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missions);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                // An empty message shows no toast, so the failure only dismisses the loading
                // fragment.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
