/*
 * Shows a dialog-style screen that loads mission data from ChickApi, fills a horizontal check-in
 * list and a vertical task list, and points an animated finger at the next thing to tap.
 * loadMissions stores the response, reorders daily missions into missionList and records two task
 * positions, then updateCheckinGuide picks a target: the unchecked sign-in button or, through
 * updateGuideTarget, a task chosen by type priority. Highlighting stores the target's window
 * rectangle in visibleRect, which updateFingerPosition and every global layout pass use to place
 * the finger. A one-second timer thaws frozen missions and reruns target selection, while EventBus
 * events show a separate GuideView overlay.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.core.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.game.action.ActionEvent;
import app.ui.base2.BaseActivity;

import annotation.AttributeSetTag;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GetFeedActivityDialog
        extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Lottie finger whose bounds are set by hand onto the current target and reapplied by
     * onGlobalLayout.
     */
    private LottieAnimationView fingerAnimation;
    private RelativeLayout rootLayout;

    private ImageView closeButton;

    private RecyclerView rvSign;
    private SignAdapter signAdapter;

    private RecyclerView rvTask;
    private MissionAdapter missionAdapter;
    private LinearLayoutManager layoutManager;
    private CountDownTimer countDownTimer;

    /**
     * Target bounds in window coordinates from getGlobalVisibleRect; null tells
     * updateFingerPosition to hide the finger.
     */
    private Rect visibleRect;

    /**
     * Server daily missions after the type-4-first reordering; cleared and refilled on each load
     * and only used to build missionList.
     */
    private List<MissionBean.DaymissionlistBean> dayMissions;
    private MissionBean missionBean;
    /**
     * Filtered, display-ordered missions (types 3 to 6, unfinished first); guide selection scans
     * them, and the countdown mutates these items and notifies the adapter at the same index, so
     * positions assume the adapter shows them in this order.
     */
    private List<MissionBean.DaymissionlistBean> missionList;

    /**
     * Guards startCountDown so only one timer runs; set back to false by onFinish or onDestroy.
     */
    private boolean countingDown = false;
    /**
     * Set when any loaded mission still has freeze seconds, which triggers startCountDown once the
     * list is built.
     */
    private boolean hasFrozenMission = false;

    //这里是加上了根布局
    private ConstraintLayout parentLayout;

    //记录免费任务位置与福利流程位置
    private int freeTaskIndex = -1;   // 免费任务位置
    private int videoTaskIndex = -1;  // 福利流程位置（观看视频）

    /**
     * Delivered on the main thread; a null event or empty action is ignored, and only guide step 7
     * and the guide end are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(ActionEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        if (event.action.equals("NEXT_GUIDE_STEP")) {
            //第7步时引导到看视频任务
            if (event.payload instanceof Integer && ((Integer) event.payload) == 7) {
                // Uses the type-3 position recorded by loadMissions, so the overlay only lands
                // correctly once missions have loaded.
                scrollGuideTo(videoTaskIndex);
            }
        } else if (event.action.equals("LAST_GUIDE_END")) {
            onGuideFinished();
        }
    }

    /**
     * Reached when showGuide cannot find the item view or holder, and on the final guide event;
     * its body is empty.
     */
    public void onGuideFinished() {
        // 引导结束
    }

    @Override
    public void onCreate(@Nullable @AttributeSetTag Bundle bundle) {
        super.onCreate(bundle);
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps the subscriber from being registered twice; onDestroy
            // performs the matching unregister.
            EventBus.getDefault().register(this);
        }
    }

    //初始化页面UI（拿到页面中的各个控件）
    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // BaseActivity calls this hook to bind views; initViews also starts the first mission
        // load.
        initViews();
    }

    /**
     * Posting to rvTask defers showTaskGuide until pending layout is done, so the visible-position
     * queries reflect current content.
     */
    public void scrollGuideTo(int taskIndex) {
        rvTask.post(() -> showTaskGuide(taskIndex));
    }

    /**
     * Finger-based counterpart of scrollGuideTo; skipped when called before initViews has created
     * the list and its layout manager.
     */
    public void scrollToTask(int position) {
        if (rvTask != null && layoutManager != null) {
            rvTask.post(() -> scrollToTaskGuide(position));
        }
    }

    //把签到界面在主布局的位置获取赋值给visibleRect，之后获取坐标
    private void showSignGuide(TextView tvGetFeed) {
        // A fresh Rect is filled with the button's window bounds, which the finger placement
        // reads.
        visibleRect = new Rect();
        tvGetFeed.getGlobalVisibleRect(visibleRect);
        // Marking the sign-in target before updateGuideTarget runs stops lower-priority tasks from
        // replacing it; only an available type-4 task can still take over.
        guideType = 0;
        updateGuideTarget();//更新指引
    }

    /*
     * 根据签到和任务的完成情况来更新引导指引
     */
    private void updateCheckinGuide() {
        // Both fields must be reset because updateGuideTarget only overwrites a lower-priority
        // choice; without the reset a stale target from an earlier pass would keep winning.
        guideType = -1;        // 当前引导类型
        guideIndex = -1;       // 当前引导指向的任务索引

        // 检查签到数据是否合法
        if (missionBean == null ||
                missionBean.getCheckin() == null ||
                missionBean.getCheckin().getList() == null) {
            return;
        }

        //得到当前签到的进度
        MissionBean.CheckinBean checkin = missionBean.getCheckin();
        // The server day is 1-based: day 3 maps to list index 2, while day 0 gives -1, which the
        // range check below rejects.
        int currentDay = checkin.getDay() - 1; // 当前签到天数（从0开始）

        // 越界保护
        if (currentDay < 0 || currentDay >= missionBean.getCheckin().getList().size()) {
            // Returning here leaves guide state at -1 without touching the finger, so missing or
            // out-of-range check-in data skips both sign-in and task guidance.
            return;
        }

        //拿到当前的签到信息
        MissionBean.CheckinBean.ListBean item = missionBean.getCheckin().getList().get(currentDay);
        // A missing or already checked-in entry means the sign-in button is no target, so
        // selection goes straight to the task list.
        if (item == null || item.isIscheckin()) {
            updateGuideTarget();
            return;
        }

        // 高亮签到按钮
        if (rvSign != null) {
            // Posted so the check-in list lays out its new data before findViewByPosition runs; if
            // that item is not laid out, no guide is shown this pass.
            rvSign.post(() -> {
                View childView = rvSign.getLayoutManager().findViewByPosition(currentDay);
                if (childView != null) {
                    SignAdapter.SignViewHolder holder = (SignAdapter.SignViewHolder) rvSign.getChildViewHolder(childView);
                    TextView tvGetFeed = holder.itemView.findViewById(R.id.tv_get_feed);
                    if (tvGetFeed != null) {
                        // A second post waits for the button itself to be laid out so its window
                        // rectangle is not empty.
                        tvGetFeed.post(() -> {
                            showSignGuide(tvGetFeed);
                        });
                    }
                }
            });
        }
    }

    /**
     * Scans missionList and keeps the highest-priority target: an available type 4 beats
     * everything, then the pending sign-in (guideType 0), then available type 6, type 5 with
     * status 2, then available type 3. Available means status other than 3 and no freeze seconds
     * left. Within one type the last matching position wins. Example: with sign-in pending, list
     * [type 6 available, type 3 available] keeps guideType 0; with sign-in done it picks type 6 at
     * index 0.
     */
    public void updateGuideTarget() {
        if (missionList == null) return;

        for (int i = 0; i < missionList.size(); i++) {
            MissionBean.DaymissionlistBean item = missionList.get(i);

            // This branch assigns without checking guideType, which is what lets type 4 override
            // the sign-in target.
            if (item.getType() == 4
                    && item.getStatus() != 3
                    && item.getFreezeseconds() <= 0) {

                guideType = 4;
                guideIndex = i;

            } else if (item.getType() == 6
                    && item.getStatus() != 3
                    && item.getFreezeseconds() <= 0) {

                if (guideType != 4 && guideType != 0) {
                    guideType = 6;
                    guideIndex = i;
                }

            } else if (item.getType() == 5 && item.getStatus() == 2) {

                // Type 5 is chosen on status 2 alone, with no freeze check.
                if (guideType != 4
                        && guideType != 0
                        && guideType != 6) {
                    guideType = 5;
                    guideIndex = i;
                }

            } else if (item.getType() == 3
                    && item.getStatus() != 3
                    && item.getFreezeseconds() <= 0) {

                if (guideType != 4
                        && guideType != 0
                        && guideType != 6
                        && guideType != 5) {
                    guideType = 3;
                    guideIndex = i;
                }
            }
        }

        // With guideType 0 the sign-in rectangle is already in visibleRect, so only the finger
        // moves; task targets are scrolled into view first.
        if (guideType != -1) {//找到了引导目标
            if (guideType == 0) {
                updateFingerPosition();
            } else {
                if (guideIndex != -1)
                    scrollToTask(guideIndex);
            }
        } else {
            // Clearing the rectangle makes updateFingerPosition hide the finger and stop its
            // animation.
            visibleRect = null;//检测不到任务引导，就直接结束
            updateFingerPosition();
        }
    }

    private void onCloseClicked() {
        finish();
    }

    public static String lookupString(long l, double d) {
        return "ccyknrvxk";
    }

    public GetFeedActivityDialog() {
        super();
        lookupString(3723484352280240749L, 0.6082927860297714);
    }

    /**
     * Binds views, wires both adapters' callbacks back into guide selection, and calls
     * loadMissions last, so views and adapters exist before any response is handled.
     */
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);

        rvSign = findViewById(R.id.rv_sign);
        rvTask = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);

        //点击X关闭页面
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        rvSign.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSign.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));

        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.SignListener() {
            @Override
            public void onDataChanged() {
                // Check-in data changes go through the reset-then-select path so the finger
                // follows the new state.
                updateCheckinGuide();
            }

            @Override
            public void onItemRectChanged(Rect visibleRect, boolean scroll) {

            }
        });
        rvSign.setAdapter(signAdapter);
        //监听手指的布局变化
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);


        // 初始化任务
        layoutManager = new LinearLayoutManager(this);
        rvTask.setLayoutManager(layoutManager);

        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setListener(new MissionAdapter.MissionActionListener() {
            @Override
            public void onDataRefreshed() {
                // Task refreshes use the same reset-then-select path as check-in changes.
                updateCheckinGuide();
            }

            @Override
            public void onCountdownStart() {
                // The adapter can ask for the freeze timer; startCountDown ignores the call while
                // one is already running.
                startCountDown();
            }

            @Override
            public void onGoToFeed() {
                // Opens the web route through ARouter, choosing the test or normal URL resource by
                // the app config's test mode, then closes this screen.
                ARouter.getInstance()
                        .build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", LoginManager.getInstance().getAppConfig().isTestMode()
                                ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal)).navigation();
                finish();

            }
        });

        rvTask.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        rvTask.setAdapter(missionAdapter);

        loadMissions();
    }

    /**
     * The visible range uses the first completely visible item but the last partly visible one, so
     * a target cut off at the top gets scrolled while one cut off at the bottom is highlighted in
     * place. Example: first complete 2 and last visible 6 highlight position 6 directly, but
     * scroll for 1 or 8.
     */
    private void scrollToTaskGuide(int position) {
        // 检查目标位置是否已经在可见范围内
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // 如果目标位置已经可见，直接高亮
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            highlightTaskButton(position);
        } else {
            // 检查目标位置是否在列表范围内
            if (position < rvTask.getAdapter().getItemCount()) {
                // 立即开始滚动（无动画）
                rvTask.scrollToPosition(position);

                // 滚动完成后再高亮
                rvTask.post(() -> {
                    // 确保目标项已添加到可见范围
                    showTaskGuideAfterScroll(position);
                });
            }
        }
    }

    // 目标可见时直接显示引导，否则先滚动再显示
    private void showTaskGuide(int position) {
        // Same visibility test as scrollToTaskGuide, but the target gets a GuideView overlay whose
        // text depends on whether the position is the recorded free or video task.
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            String guideText = null;
            if (position == freeTaskIndex) {
                guideText = "点击免费领1份";
            } else if (position == videoTaskIndex) {
                guideText = "点击看视频领1份";
            }
            showGuide(position, guideText);
        } else {
            if (rvTask.getAdapter() != null) {
                rvTask.getAdapter().getItemCount();
            }
            if (position < rvTask.getAdapter().getItemCount()) {
                // After the jump, the post lets the list lay out before highlightTaskAfterLayout
                // rechecks visibility; if the item is still out of range nothing is shown.
                rvTask.scrollToPosition(position);
                rvTask.post(() -> highlightTaskAfterLayout(position));
            }
        }
    }

    /**
     * Second half of showTaskGuide; it gives up rather than scrolling again, so it cannot loop.
     */
    private void highlightTaskAfterLayout(int position) {
        // 确保目标位置在可见范围内
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            String guideText = null;
            if (position == freeTaskIndex) {
                guideText = "点击免费领1份";
            } else if (position == videoTaskIndex) {
                guideText = "点击看视频领1份";
            }
            showGuide(position, guideText);
        }
    }

    /**
     * Finger-path counterpart of highlightTaskAfterLayout, also run once after the jump without
     * retrying.
     */
    private void showTaskGuideAfterScroll(int position) {
        // 确保目标位置在可见范围内
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            highlightTaskButton(position);
        }
    }

    /**
     * Builds a GuideView around the item's ll_btn button and adds it over the activity content
     * view; two highlight beans mark the whole item with a 10 dp value and the button with 0. A
     * missing view or holder ends the guide through onGuideFinished instead.
     */
    private void showGuide(int position, String guideText) {
        View targetView = layoutManager.findViewByPosition(position);
        if (targetView == null) {
            onGuideFinished();
            return;
        }

        MissionAdapter.MissionViewHolder holder =
                (MissionAdapter.MissionViewHolder) rvTask.getChildViewHolder(targetView);
        if (holder == null) {
            onGuideFinished();
            return;
        }

        GuideView guideView = new GuideView(this);
        guideView
                .setTargetView(holder.itemView.findViewById(R.id.ll_btn))   // 圈出按钮
                .setContentText(guideText + "")
                .setIconTarget(holder.itemView.findViewById(R.id.ll_btn))   // 指针对准按钮
                .setFingerVisible(false)
                .setIconOffsetY(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setTextOffsetY(-SizeUtils.dp2px(6))
                .setContentOffsetX(-SizeUtils.dp2px(10));      // 文本左移

        List<GuideViewBean> guideBeans = new ArrayList<>();
        guideBeans.add(new GuideViewBean(targetView, false, SizeUtils.dp2px(10), new Rect()));  // 任务 Item
        guideBeans.add(new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));   // 按钮

        guideView.showGuides((ViewGroup) findViewById(android.R.id.content), guideBeans);
    }

    /**
     * Posts on the button so its window rectangle is measured after layout, then hands it to
     * showFingerOnLayout; a missing view, holder or button leaves the finger where it was.
     */
    public void highlightTaskButton(int position) {
        View targetView = layoutManager.findViewByPosition(position);
        if (targetView != null) {
            MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) rvTask.getChildViewHolder(targetView);
            if (holder != null) {
                LinearLayout llBtn = holder.itemView.findViewById(R.id.ll_btn);
                if (llBtn != null) {
                    llBtn.post(() -> {
                        showFingerOnLayout(llBtn);
                    });
                }
            }
        }
    }

    private void showFingerOnLayout(LinearLayout llBtn) {
        visibleRect = new Rect();
        llBtn.getGlobalVisibleRect(visibleRect);
        updateFingerPosition();
    }

    /**
     * Centres the finger on visibleRect, shifted 20 px left. Example: rect (100,200)-(300,260)
     * with an 80x80 finger gives top 260-30-40=190, left 300-100-40-20=140, right 220, bottom 270.
     * Setting bounds directly leaves layout params unchanged, so a layout pass would move the
     * finger back; onGlobalLayout reapplies them. A null rect hides the finger and cancels its
     * animation.
     */
    public void updateFingerPosition() {
        if (visibleRect != null) {
            // 手指移动到目标位置
            int fingerWidth = fingerAnimation.getMeasuredWidth();
            int fingerHeight = fingerAnimation.getMeasuredHeight();
            // 所谓的手指位置就是根据签到格子中间来设置的，也就是中心
            fingerAnimation.setTop(visibleRect.bottom - visibleRect.height() / 2 - fingerHeight / 2);
            fingerAnimation.setLeft(visibleRect.right - visibleRect.width() / 2 - fingerWidth / 2 - 20);//X轴偏移20
            //设置伸出来的手指位置
            fingerAnimation.setRight(fingerAnimation.getLeft() + fingerWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fingerHeight);

            fingerAnimation.setVisibility(View.VISIBLE);
            //开启动画
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            fingerAnimation.setVisibility(View.INVISIBLE);
            //关闭动画
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, the back key never closes this screen; only
     * the close button and onGoToFeed call finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    /**
     * Stops the timer and clears its flag, unregisters from EventBus and removes the layout
     * listener before super.onDestroy, so ticks, events and layout callbacks stop with the
     * activity.
     */
    @Override
    public void onDestroy() {
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //解注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs one open-ended timer of Long.MAX_VALUE milliseconds with one-second ticks, so it keeps
     * going until onDestroy cancels it; each tick takes one second off every frozen mission in
     * missionList.
     */
    public void startCountDown() {
        if (countingDown) return;

        countingDown = true;
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (missionList != null && !missionList.isEmpty()) {
                    for (int i = 0; i < missionList.size(); i++) {
                        MissionBean.DaymissionlistBean mission = missionList.get(i);

                        if (mission.getFreezeseconds() > 0) {
                            // Example: freeze 2 becomes 1 on the first tick and only the item is
                            // refreshed; on the second it reaches 0, so the mission turns status
                            // 2, gets its button text, and guide selection reruns because it may
                            // now be the best target.
                            mission.setFreezeseconds(mission.getFreezeseconds() - 1);

                            if (mission.getFreezeseconds() <= 0) {
                                mission.setStatus(2);
                                if (mission.getType() == 3) {
                                    mission.setButton("领1份");
                                } else if (mission.getType() == 4) {
                                    mission.setButton("领1份");
                                } else if (mission.getType() == 6) {
                                    if (mission.getData() != null) {
                                        // Type 6 text is formatted from a string resource with the
                                        // award count; with no data the old button text stays.
                                        mission.setButton(String.format(getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
                                    }
                                } else {
                                    mission.setButton("");
                                }
                                updateCheckinGuide();
                            }
                            // 局部刷新按钮
                            missionAdapter.notifyItemChanged(i, "更新按钮背景");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                countingDown = false;
            }
        };

        try {
            // Any exception from start is printed and swallowed, so screen setup goes on.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //调用后端接口，获取任务状态信息
    public void loadMissions() {
        // A null bean is ignored, and an error only shows a short toast when its message is not
        // empty.
        ChickApi.getInstance().getMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean bean) {
                if (bean != null) {
                    // 后端返回的响应数据
                    missionBean = bean;

                    // ================== 签到数据 ==================
                    if (bean.getCheckin() != null
                            && bean.getCheckin().getList() != null
                            && signAdapter != null) {
                        // 更新签到数据
                        signAdapter.updateData(
                                bean.getCheckin().getDay(),
                                bean.getCheckin().getList()
                        );
                    }
                    // ================== 每日任务 ==================
                    if (bean.getDaymissionlist() != null) {

                        // 初始化任务列表（如果不存在）
                        if (missionList == null) {
                            missionList = new ArrayList<>();
                        }
                        // Clearing rather than reallocating keeps one list object across reloads;
                        // the countdown reads missionList on every tick.
                        missionList.clear();

                        // 初始化原始任务列表（如果不存在）
                        if (dayMissions == null) {
                            dayMissions = new ArrayList<>();
                        }
                        dayMissions.clear();

                        // 类型4的任务放第一个位置，其他放后面
                        for (int i = 0; i < bean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean mission = bean.getDaymissionlist().get(i);
                            if (mission.getType() == 4) {
                                // Each type-4 mission is inserted at index 0, so several type-4
                                // missions end up in reverse server order ahead of the rest.
                                dayMissions.add(0, mission);//直接放到列表的第一个位置
                            } else {
                                dayMissions.add(mission);  // 其他类型按原顺序添加
                            }
                        }

                        // 逆序遍历，把数据添加到missionList中
                        for (int i = dayMissions.size() - 1; i >= 0; i--) {
                            // Walking backwards and inserting unfinished missions at index 0 keeps
                            // their order, while finished ones appended at the end come out
                            // reversed. Example: [A(type 4, open), B(type 3, done), C(type 5,
                            // open), D(type 6, done)] becomes [A, C, D, B]. Types outside 3 to 6
                            // are dropped.
                            MissionBean.DaymissionlistBean mission = dayMissions.get(i);

                            //只保留类型3、4、5、6的任务
                            if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 5 || mission.getType() == 6) {

                                //根据类型设置不同的图标
                                if (mission != null) {
                                    switch (mission.getType()) {
                                        case 3:
                                            mission.setResIcon(R.drawable.mission_type_3);
                                            break;
                                        case 4:
                                            mission.setResIcon(R.drawable.mission_type_4);
                                            break;
                                        case 5:
                                            mission.setResIcon(R.drawable.mission_type_5);
                                            break;
                                        case 6:
                                            mission.setResIcon(R.drawable.mission_type_6);
                                            break;
                                    }
                                }


                                // Status 3 is the finished state, the same value guide selection
                                // treats as unavailable.
                                if (mission.getStatus() == 3) {
                                    // 已完成的任务放在末尾
                                    missionList.add(mission);
                                } else {
                                    // 未完成的任务放在开头
                                    missionList.add(0, mission);
                                }

                                //如果任务还处在冷冻时间内，就开始冻结倒计时
                                if (mission.getFreezeseconds() > 0) {
                                    hasFrozenMission = true;
                                }
                            }
                        }

                        //启动冻结计数任务
                        if (hasFrozenMission) {
                            // Started after the whole list is built so the first tick sees every
                            // frozen mission.
                            startCountDown();
                        }

                        // 记录免费任务（类型4）与看视频任务（类型3）的位置
                        freeTaskIndex = -1;
                        // Later matches overwrite earlier ones, so each index is the last position
                        // of its type or -1 when absent; in the example above A gives
                        // freeTaskIndex 0 and B gives videoTaskIndex 3.
                        videoTaskIndex = -1;
                        for (int i = 0; i < missionList.size(); i++) {
                            if (missionList.get(i).getType() == 4) freeTaskIndex = i;
                            else if (missionList.get(i).getType() == 3) videoTaskIndex = i;
                        }

                        // 更新适配器
                        missionAdapter.setMissions(missionList);
                        // Guide selection runs only after setMissions, since scrolling and
                        // highlighting look up item views by position.
                        updateCheckinGuide();
                    }
                }

            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }

    /**
     * Current target kind: -1 none, 0 the sign-in button, otherwise mission type 3 to 6;
     * guideIndex is then its position in missionList, and updateGuideTarget reads both as priority
     * state.
     */
    public int guideType = -1;
    public int guideIndex = -1;

    /**
     * Re-places the finger after every layout pass of its view tree, since layout would otherwise
     * put it back at its laid-out position.
     */
    @Override
    public void onGlobalLayout() {
        //布局变化时更新手指位置
        updateFingerPosition();
    }
}
