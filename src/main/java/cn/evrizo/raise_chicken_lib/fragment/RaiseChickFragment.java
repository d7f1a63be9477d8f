/*
 * Runs a chicken-raising game screen. It binds the views, wires their clicks to a
 * ChickenFeedManager it creates once per fragment instance, and implements FeedCallback so that
 * manager can push balance, counts, titles, mission lists and weight progress back into the views.
 * Layout changes in the chicken and withdraw areas go through cloned ConstraintSets that are
 * edited and then applied. Data loading starts on the first onResume, which also begins observing
 * the feed LiveData; a recreated view observes again in onCreateView because onDestroyView removes
 * those observers. EventBus registration lasts from onCreateView to onDestroy, and tasks the
 * manager posts go onto the base fragment's task queue, at the front or the back.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adcache.AdCache;
import app.chicken.ChickenFeedManager;
import app.chicken.FeedCallback;
import app.chicken.FeedState;
import app.game.action.ActionEvent;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.core.login.LoginManager;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import sdk.api.ServiceManager;

import appstate.AppStateHolder;

import coin.CoinInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.webview.WebPageBuilder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements FeedCallback {

    private static final String TAG = "RaiseChickFragment";

    private ConstraintLayout newParentLayout;
    private ConstraintSet parentConstraints;
    private ConstraintLayout withdrawLayout;
    private TextView moneyText;
    private TextView withdrawText;
    private MarqueeTextView balanceText;
    private TextView withdrawText2;
    private ConstraintLayout chickenLayout;
    private ConstraintSet chickenConstraints;
    private ConstraintSet withdrawConstraints;
    private LottieAnimationView moveAnimation;
    private LottieAnimationView eatAnimation;
    private TextView chickenTitleText;
    private ProgressBar weightProgress;
    private CustomRoundImageView progressShadow;
    private TextView currentWeightText;
    private Group progressGroup;
    private TextView feedMarkText;
    private ConstraintLayout wechatRedPacketLayout;
    private TextView wechatText;
    private ConstraintLayout alipayRedPacketLayout;
    private TextView alipayText;
    private RecyclerView contentRecycler;
    private IndexMissionNewAdapter missionAdapter;
    private QfqFloatPacketView floatPacketView;

    private ChickenFeedManager feedManager;
    /**
     * Created on the first clear() call and kept for the fragment's lifetime, so later calls reuse
     * the same listener instance.
     */
    private Animator.AnimatorListener eatAnimationListener;

    /**
     * Lets bindIndexData call refreshAfterLoad at most once, and only on a bind that happens while
     * the fragment is visible.
     */
    private boolean firstBind = true;
    /**
     * Set by the first onResume, so loadInitialData runs once per fragment instance. onCreateView
     * also reads it to tell whether observers must be added again for a new view.
     */
    private boolean resumeHandled = false;

    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        // The arguments Bundle is empty; the fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // onCreateView runs again when the view is recreated, but the fragment stays registered
        // until onDestroy, so registering twice must be avoided.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The manager outlives view recreation, so it is only built when none exists yet.
        if (feedManager == null) {
            feedManager = new ChickenFeedManager(this, getActivity());
        }

        initViews();
        setupListeners();
        // A recreated view needs its own observers, since onDestroyView removed the previous ones.
        if (resumeHandled) {
            feedManager.observeLiveData(getViewLifecycleOwner());
        }
        feedManager.showHintText();
    }

    private void initViews() {
        newParentLayout = findViewById(R.id.cl_new_parent);
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(newParentLayout);

        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        balanceText = findViewById(R.id.tv_account_balance);
        balanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Focus is requested right after the marquee ellipsize mode is set so the balance text can
        // start scrolling.
        balanceText.requestFocus();
        withdrawText2 = findViewById(R.id.tv_withdraw2);
        chickenLayout = findViewById(R.id.cl_chicken);
        // Each ConstraintSet is cloned from the freshly inflated layout. Every callback below
        // edits a set and then applies the whole set, so an edit shows only after applyTo.
        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);
        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);
        moveAnimation = findViewById(R.id.lottie_chicken_move);
        eatAnimation = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        weightProgress = findViewById(R.id.pb_chicken_weight);
        progressShadow = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkText = findViewById(R.id.tv_feed_mark);
        wechatRedPacketLayout = findViewById(R.id.cl_wechat_rp);
        wechatText = findViewById(R.id.tv_wechat_content);
        alipayRedPacketLayout = findViewById(R.id.cl_alipay_rp);
        alipayText = findViewById(R.id.tv_alipay_content);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);

        contentRecycler = findViewById(R.id.rv_content);
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13f), 1, false));
        contentRecycler.setAdapter(missionAdapter);
        // Turning off change animations keeps the notifyItemChanged calls in showError from
        // cross-fading rows. The cast fails if the animator is not a SimpleItemAnimator, and that
        // failure is only printed.
        try {
            ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    private void setupListeners() {
        floatPacketView.setListener(new QfqFloatPacketView.OnPacketClickListener() {
            @Override
            public void onClick() {
                if (feedManager != null) {
                    feedManager.openRedPacketFeedDialog();
                }
            }
        });

        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(withdrawText2, this::openWithdrawWeb);
        QfqFunctionUtil.setClickEvent(chickenLayout, this::onChickenClicked);
        QfqFunctionUtil.setClickEvent(alipayRedPacketLayout, this::openRedEnvelopeWeb);
        QfqFunctionUtil.setClickEvent(wechatRedPacketLayout, this::openRedPacketGroup);
    }

    private void onWithdrawClick() {
        if (feedManager != null) {
            feedManager.openWithdrawDialog(false);
        }
    }

    /**
     * Shows loading first, then asks for mission data with true; bindIndexData makes the same call
     * with false.
     */
    private void onChickenClicked() {
        if (feedManager != null) {
            feedManager.showLoading();
            feedManager.loadMissionData(true);
        }
    }

    private void openRedEnvelopeWeb() {
        CoinInfo coinInfo = new CoinInfo();
        String url;
        // Test mode picks the test URL resource; the chained CoinInfo setters build the page
        // request handed to openPage.
        if (LoginManager.getInstance().getAppConfig().isTestMode()) {
            url = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        } else {
            url = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }
        openPage(coinInfo.setUrl(url).setShowTitle(false));
    }

    private void openWithdrawWeb() {
        CoinInfo coinInfo = new CoinInfo();
        String url;
        if (LoginManager.getInstance().getAppConfig().isTestMode()) {
            url = getResources().getString(R.string.with_draw_web_url_test);
        } else {
            url = getResources().getString(R.string.with_draw_web_url_normal);
        }
        openPage(coinInfo.setUrl(url).setShowTitle(false));
    }

    /**
     * Does nothing when the splash service is absent or coinInfo is null, so the click has no
     * visible effect in that case.
     */
    private void openPage(CoinInfo coinInfo) {
        if (ServiceManager.getSplashService() != null && coinInfo != null) {
            ServiceManager.getSplashService().openPage(getContext(), coinInfo);
        }
    }

    private void openRedPacketGroup() {
        WebPageBuilder builder = new WebPageBuilder();
        builder.setTitleVisible(false);
        // The page configuration, with the title hidden, travels as the builder's string form in a
        // route extra beside the URL.
        String configStr = builder.toString();

        ARouter.getInstance().build("/red_packet_group_module/rp/web")
                .withString("ext_webView_from_url", LoginManager.getInstance().getAppConfig().isTestMode() ?
                        getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                .withString("ext_webView_pageconfig", configStr)
                .navigation();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed even
     * without the manual removal in onDestroyView.
     */
    private void bindFeedData() {
        if (feedManager != null) {
            feedManager.observeLiveData(getViewLifecycleOwner());
            feedManager.resetCoin();
        }
    }

    private void loadInitialData() {
        bindFeedData();
        // Preloads a native feed ad under this placement key together with the first data binding.
        AdCache.loadNativeFeed(getActivity(), "chicken_taskredpacket_nativefeed");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads data. Later refreshes come from onFragmentVisible and
        // bindIndexData instead.
        if (!resumeHandled) {
            resumeHandled = true;
            loadInitialData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView; this is the only place the fragment
        // leaves the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes every observer this view's owner holds on the shared coin LiveData and the four
        // FeedState LiveData fields. It runs before super.onDestroyView() while the owner still
        // exists. If getViewLifecycleOwner throws because no view exists, the try block catches it
        // and prints it.
        try {
            AppStateHolder.getInstance().getCoinLiveData().removeObservers(getViewLifecycleOwner());
            FeedState.getInstance().hasMission.removeObservers(getViewLifecycleOwner());
            FeedState.getInstance().canRetry.removeObservers(getViewLifecycleOwner());
            FeedState.getInstance().freezing.removeObservers(getViewLifecycleOwner());
            FeedState.getInstance().enabled.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        // Refreshes each time the fragment becomes visible, but only once it is attached and the
        // manager exists.
        if (isVisibleToUser && isAdded() && feedManager != null) {
            feedManager.refreshAfterLoad();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            // Only a WITHDRAW_SUCCESS action reloads missions, and only after the manager has
            // loaded them once; any other action is ignored.
            if (event.action.equals("WITHDRAW_SUCCESS") &&
                    feedManager != null && feedManager.missionsLoaded) {
                feedManager.loadIndexMissions();
            }
        }
    }

    // region FeedCallback
    @Override
    public void post(Runnable runnable, boolean feedFast) {
        // A fast feed jumps ahead of the tasks already queued; otherwise the runnable waits at the
        // back.
        if (feedFast) {
            addTaskToFront(runnable);
        } else {
            addTask(runnable);
        }
    }

    @Override
    public void clear() {
        // This visibility edit takes effect only at the applyTo below, which also hides the move
        // animation, so the eat and move animations swap in one layout pass.
        chickenConstraints.setVisibility(eatAnimation.getId(), View.VISIBLE);
        if (eatAnimationListener == null) {
            eatAnimationListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (moveAnimation != null) {
                        chickenConstraints.setVisibility(moveAnimation.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(eatAnimation.getId(), View.INVISIBLE);
                    chickenConstraints.applyTo(chickenLayout);

                    feedManager.openFeedSuccessDialog();
                }
            };
        }
        eatAnimation.playAnimation();
        eatAnimation.addAnimatorListener(eatAnimationListener);
        // If playAnimation did not leave the view animating, resumeAnimation is called to start
        // it.
        if (!eatAnimation.isAnimating()) {
            eatAnimation.resumeAnimation();
        }
        chickenConstraints.setVisibility(moveAnimation.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void setFeed(int coin) {
        // The coin count is shown as a plain decimal string, e.g. 1500 becomes "1500".
        if (balanceText != null) {
            balanceText.setText(coin + "");
        }
    }

    @Override
    public void reset() {
        // The queue is drained only while the fragment is visible; otherwise tasks stay queued.
        if (visible) {
            processTaskQueue();
        }
    }

    @Override
    public void setCount(int count) {
        // For example, a count of 3 shows "3" on the mark. Zero or a negative count clears the
        // text and makes the mark INVISIBLE, so it keeps its space in the layout.
        if (count > 0) {
            feedMarkText.setText(count + "");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void setTitle(CharSequence wechatCount, CharSequence alipayCount) {
        // An empty or null value leaves the previous text in place instead of blanking it.
        if (wechatText != null && !StringUtils.isEmpty(wechatCount)) {
            wechatText.setText(wechatCount);
        }
        if (alipayText != null && !StringUtils.isEmpty(alipayCount)) {
            alipayText.setText(alipayCount);
        }
    }

    @Override
    public void bindIndexData(IndexData indexData) {
        // Stores the data in the shared FeedState singleton before handing its mission list to the
        // adapter. The loadMissionData(false) call below runs even when indexData is null.
        if (indexData != null) {
            FeedState.getInstance().setIndexData(indexData);
            missionAdapter.setMissions(indexData.getIndexMissionDataList());
        }
        if (feedManager != null) {
            feedManager.loadMissionData(false);
        }
        if (firstBind && visible && feedManager != null) {
            firstBind = false;
            feedManager.refreshAfterLoad();
        }
    }

    @Override
    public void showError(int position, String message) {
        // A non-empty message goes in as a change payload so the row can update partly; an empty
        // message rebinds the whole row. Any exception is only printed.
        try {
            if (missionAdapter != null) {
                if (StringUtils.isEmpty(message)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canRunTask() {
        // True only while the fragment is visible, the queue holds tasks and no feeding is in
        // progress (or no manager exists); otherwise queueState is reset to 0 before returning
        // false.
        if (visible && taskQueue.size() > 0 && (feedManager == null || !feedManager.feeding)) {
            return true;
        }
        queueState = 0;
        return false;
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public void showText(CharSequence moneyStr, boolean showProgress, boolean isNewUser) {
        // A null moneyStr keeps the current amount. Hiding the progress group uses GONE, so it
        // gives up its space.
        if (moneyStr != null) {
            moneyText.setText(moneyStr);
        }
        if (showProgress) {
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }
        chickenConstraints.applyTo(chickenLayout);
        // The withdraw set is not edited here, so this applies the state cloned in initViews
        // again.
        withdrawConstraints.applyTo(withdrawLayout);
    }

    @Override
    public void showTextWithStyle(CharSequence chargeMoney, boolean showChicken, int remainProgress, int totalCoin) {
        if (showChicken) {
            // The maximum is set before the progress so the new progress is checked against the
            // new total.
            weightProgress.setMax(totalCoin);
            if (chargeMoney != null) {
                currentWeightText.setText(chargeMoney);
            }
            weightProgress.setProgress(remainProgress);

            // Shadow spans the filled part of the progress bar
            int shadowWidth = (int) (remainProgress * weightProgress.getMeasuredWidth() / weightProgress.getMax() - SizeUtils.dp2px(10f));
            if (shadowWidth > 0) {
                chickenConstraints.constrainWidth(progressShadow.getId(), shadowWidth);
                progressShadow.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }
            if (chickenTitleText != null) {
                // In chicken mode the title is fixed and chargeMoney goes into the weight text.
                // Otherwise chargeMoney replaces the title.
                chickenTitleText.setText("养鸡赚100元");
            }
            if (currentWeightText != null && chargeMoney != null) {
                currentWeightText.setText(chargeMoney);
            }
        } else {
            if (chargeMoney != null) {
                chickenTitleText.setText(chargeMoney);
            }
        }
    }
    // endregion FeedCallback

}
