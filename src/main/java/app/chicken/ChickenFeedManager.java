/*
 * Runs the feeding screen of a chicken-raising reward game. It loads mission and chick data
 * through ChickApi, builds IndexData rows that are read back from the FeedState singleton, and
 * pushes results to the FeedCallback controller for display. A user action enters through
 * refreshAfterLoad, which walks a fixed sequence guarded by the hasInitialized, hasStarted and
 * durationFinished flags: open an activity dialog, play a rewarded ad, feed, or start a
 * five-minute countdown. observeLiveData must be called with a lifecycle owner to connect
 * FeedState and coin LiveData changes back into these methods. Two CountDownTimers run
 * independently: one lowers mission freeze seconds once a second, the other paces the five-minute
 * duration task.
 */
package app.chicken;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.checkin.CheckinActivity;
import app.checkin.model.ApiResponse;
import app.checkin.model.CheckinConfig;
import app.checkin.model.TaskInfo;
import app.ui.ConfigBuilder;
import app.util.ValidateUtils;
import app.util2.AdSelector;

import chicken.reward.FeedConfigManager;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import appstate.AppStateHolder;

import app.ads.AdListenerHolder;

import api.chick.ChickBeans.NpSettingBean;

import sdk.api.ServiceManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedManager {

    private static final String TAG = "\u159e";

    /**
     * Held weakly so the manager does not keep the activity alive; each dialog or activity launch
     * first checks that get() is non-null and silently skips the UI step otherwise.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Receives every display update (counts, texts, row refreshes) and runs deferred work through
     * post(Runnable, boolean).
     */
    private FeedCallback controller;

    /**
     * Feed total computed by handleMissions and shown through controller.setCount; the
     * selectedType observer lowers it afterwards.
     */
    private int feedCount;

    /**
     * Last coin value seen by the coin observer; it starts at 0, so the first non-zero coin always
     * counts as a change.
     */
    private int currentCoin;
    /**
     * Set on both success and error of getNpSetting, so refreshAfterLoad fetches user info at most
     * until one response arrives, then moves on to handleCheckinClick.
     */
    public boolean userInfoLoaded;
    /**
     * Set only after a successful loadIndexMissions; until then refreshAfterLoad and the loading
     * observer do nothing.
     */
    public boolean missionsLoaded;
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;

    //控制饲料喂养逻辑 ？
    private boolean hasInitialized; //是否点击过
    /**
     * Set on the first pass through tryStartFeed; afterwards tryStartFeed goes straight to
     * handleFeedAction.
     */
    private boolean hasStarted; //是否开始过倒计时
    private boolean durationFinished; //任务是否完成了
    /**
     * Remaining milliseconds of the countdown, overwritten on every tick, so a cancelled timer
     * resumes from where it stopped; reset to 300000 when the countdown finishes.
     */
    private long duration = 5 * 60 * 1000L; //5分钟倒计时
    /**
     * True from the start of a feed request until the request fails or openFeedSuccessDialog runs.
     */
    public boolean feeding;
    /**
     * Start value of the next weight animation, so each animation runs on from the last value
     * shown instead of from zero.
     */
    private float displayedWeight;

    private CountDownTimer durationTimer;
    /**
     * Guards startDurationTimer against starting a second countdown; cleared by
     * cancelDurationTimer, onFinish or a failed start.
     */
    private boolean countdownRunning;
    /**
     * True between the countdown's onFinish and the end of onDurationEnd; startDurationTimer
     * returns early while it is set.
     */
    private boolean waiting;
    private FeedTipDialogFragment feedTipDialog;
    private ValueAnimator weightAnimator;
    /**
     * Counts down mission freeze seconds; separate from durationTimer and replaced by each
     * startFeedTimer call.
     */
    private CountDownTimer feedTimer;

    public ChickenFeedManager(FeedCallback controller, FragmentActivity activity) {
        this.controller = controller;
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Fetches the new-player settings and caches the config. If firstStatus is 1 it opens
     * NewComerActivity with the new-player money. Otherwise, when the auto check-in popup is
     * enabled, check-in is open, its countdown is 0 and check-ins remain, it opens CheckinActivity
     * with request code 20001. Only when neither screen is opened does it set canRetry, whose
     * observer calls refreshAfterLoad again; with userInfoLoaded now true that second call reaches
     * handleCheckinClick.
     */
    public void checkNewComer() {
        ChickApi.getInstance().getNpSetting(new ApiCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean npSettingBean) {
                userInfoLoaded = true;
                if (npSettingBean != null && npSettingBean.getConfig() != null) {
                    NpSettingBean.cacheConfig(npSettingBean.getConfig());
                    boolean newCommer = false;
                    boolean passed = false;
                    if (npSettingBean.getConfig().getFirstStatus() == 1) {
                        newCommer = true;
                        double npMoney = npSettingBean.getNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", npMoney);
                            activityRef.get().startActivity(intent);
                        } else {
                            // With no activity the newcomer screen cannot open, so the flag drops
                            // back to false (passed is false here) and the flow continues as for a
                            // returning user.
                            newCommer = passed;
                        }
                    }
                    CheckinConfig config = npSettingBean.getConfig();
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()) {
                        if (config.getCheckinCountdown() == 0) {
                            if (config.getCheckinRemain() > 0) {
                                if (!newCommer) {
                                    if (activityRef != null && activityRef.get() != null) {
                                        CheckinActivity.start(activityRef.get(), 20001);
                                    }
                                    // Returning here skips setting canRetry, so the click chain
                                    // does not continue while the check-in screen is up.
                                    return;
                                }
                            }
                        }
                    }

                    // For a newcomer canRetry stays untouched, so the chain waits until something
                    // else sets it.
                    if (!newCommer) {
                        FeedState.getInstance().canRetry.setValue(true);
                    }
                } else {
                    // A null response or config still lets the click chain continue, just without
                    // any newcomer or check-in screen.
                    FeedState.getInstance().canRetry.setValue(true);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Marking user info as loaded on error keeps refreshAfterLoad from calling
                // checkNewComer again and sends the next call to handleCheckinClick.
                userInfoLoaded = true;
                FeedState.getInstance().canRetry.setValue(true);
            }
        });
    }

    /**
     * Entry point for a user action. It does nothing before the index missions have loaded. The
     * first call fetches user info; the canRetry observer then calls back here, and every later
     * call goes to handleCheckinClick.
     */
    public void refreshAfterLoad() {
        if (missionsLoaded) {
            if (!userInfoLoaded) {
                checkNewComer();
            } else {
                handleCheckinClick();
            }
        }
    }

    /**
     * The first call only opens the withdraw dialog. Later calls feed right away (posted through
     * the controller) when FeedState holds feed, and otherwise move on to tryStartFeed.
     */
    private void handleCheckinClick() {
        if (!hasInitialized) {
            hasInitialized = true;
            openWithdrawDialog(false);
        } else {
            if (FeedState.getInstance().getFeed() > 0) {
                controller.post(() -> feedAfterAd(), true);
            } else {
                tryStartFeed();
            }
        }
    }

    /**
     * The first call tries the extra red packet dialog and starts the countdown when no dialog
     * opened. Trace with getRemain(1) = 0: tryExtraRedPacket itself runs handleFeedAction (which
     * checks the answer award) and returns false, then startDurationTimer runs but only starts if
     * checkMissionDone is true.
     */
    private void tryStartFeed() {
        if (!hasStarted) {
            hasStarted = true;
            if (!tryExtraRedPacket()) {
                startDurationTimer();
            }
        } else {
            handleFeedAction();
        }
    }

    private void feedAfterAd() {
        doFeed();
    }

    /**
     * The first call checks whether the answer award dialog can open. Later calls reset the
     * controller and restart the countdown, which resumes any remaining duration.
     */
    private void handleFeedAction() {
        if (!durationFinished) {
            durationFinished = true;
            checkAnswerAward();
        } else {
            controller.reset();
            startDurationTimer();
        }
    }

    /**
     * Clears countdownRunning so startDurationTimer can run again; duration is left as it was, so
     * a restart continues from the time that was left.
     */
    public void cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        countdownRunning = false;
    }

    /**
     * Shows the feed tip dialog for a positive count, reusing one dialog instance. The close
     * listener is set on every call so that closing the dialog feeds the chick. The dialog is
     * shown only if it is not already added and the activity's fragment manager is not destroyed;
     * a count of zero or less does nothing.
     */
    public void showFeedTip(int feedCount) {
        if (feedCount > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.CloseListener() {
                @Override
                public void close() {
                    controller.post(() -> doFeed(), true);
                }
            });
            if (!feedTipDialog.isAdded()) {
                if (activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", feedCount);
                }
            }
        }
    }

    /**
     * Plays a rewarded ad configured with the tablet flag and the reward id as title. When the
     * listener reports isError true, it requests the feed award with mission type 3; when isError
     * is false, it hides the feed loading dialog and shows a retry toast. With no activity it only
     * hides the loading dialog.
     */
    public void showAdForReward(String rewardId, boolean isTablet, boolean firstLoad) {
        if (activityRef != null && activityRef.get() != null) {
            ConfigBuilder builder = new ConfigBuilder(activityRef.get());
            builder.setTablet(isTablet);
            builder.setTitle(rewardId);
            ServiceManager.getAdService().reportClose(builder, new AdListenerHolder.EventListener() {
                // Filled by onVideoShow and read later in onResponse, so it is null if no video
                // was shown.
                public String videoUrl;

                @Override
                public void onResponse(boolean isError, String errorMsg) {
                    if (isError) {
                        // Slot 5 for isTablet, otherwise 4; used for the stored ecpm lookup and
                        // passed as slotId to requestFeed.
                        int slotId = isTablet ? 5 : 4;
                        int ecpm = AdSelector.getStoredCount(slotId);
                        // The video url goes out AES-encrypted and is null when no video was
                        // shown.
                        String encryptedUrl = videoUrl != null ? QfqAESUtil.encrypt(videoUrl) : null;
                        if (!isTablet) {
                            ValidateUtils.reportRewardEcpm(errorMsg, ecpm, 4, encryptedUrl);
                        }
                        requestFeed(errorMsg, ecpm, isTablet ? 5 : 4, encryptedUrl, 3);
                        if (firstLoad) {
                            // Clearing the flag makes later handleMissions calls skip the
                            // configured event name and use the default reward id.
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            ChickApi.getInstance().setMemberFlag(errorMsg, videoUrl);
                        }
                    } else {
                        dismissFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    AdListenerHolder.EventListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoShow(String s) {
                    this.videoUrl = s;
                }

                @Override
                public void onVideoSkip() {
                    AdListenerHolder.EventListener.super.onVideoSkip();
                }
            });

        } else {
            dismissFeedLoading();
        }
    }

    /**
     * Resyncs only the feed count in FeedState from the server; errors are ignored. doFeed calls
     * it after a failed feed.
     */
    public void refreshChickData() {
        ChickApi.getInstance().getIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    FeedState.getInstance().setFeed(indexDataBean.getChick().getFeed());
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Opens the answer award dialog only when mission type 2 has remaining uses and its freeze
     * time has run out.
     */
    public void checkAnswerAward() {
        if (FeedState.getInstance().getRemain(2) > 0 && FeedState.getInstance().getFreezeSeconds(2) <= 0) {
            openAnswerAwardDialog();
        }
    }

    public void openRedPacketFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void openGetFeedDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Opens the same red packet feed dialog as openRedPacketFeedDialog.
     */
    public void openRedPacketFeedDialogAlt() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void openExtraRedPacketDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    private void openAnswerAwardDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * The boolean is passed to the dialog as an extra: the first click sends false, and the end of
     * a finished countdown with missions done sends true.
     */
    public void openWithdrawDialog(boolean isUpdateExtraDrawMissionTimer) {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
            intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
            activityRef.get().startActivity(intent);
        }
    }


    /**
     * Starts the freeze timer long enough for the largest positive freeze to reach zero, plus two
     * seconds. Example: freezes of 30 and 90 seconds give a 92-second timer. With no positive
     * freeze nothing starts and any running timer is left alone.
     */
    public void scheduleFeedTimer() {
        IndexData data = FeedState.getInstance().getIndexData();
        if(data != null) {
            if (data.getIndexMissionDataList() != null) {
                int maxTime = 0;
                for (IndexMissionData mission : data.getIndexMissionDataList()) {
                    if (mission.getFreezeseconds() > 0) {
                        maxTime = Math.max(maxTime, mission.getFreezeseconds());
                    }
                }
                if (maxTime > 0) {
                    startFeedTimer(maxTime + 2);
                }
            }
        }
    }

    private void startFeedTimer(int timeSeconds) {
        // Only one freeze timer runs at a time; a new schedule replaces the old one.
        if (feedTimer != null) {
            feedTimer.cancel();
            feedTimer = null;
        }
        int time = timeSeconds * 1000;
        // Ticks once a second and reads the list from FeedState on every tick, so rows replaced by
        // loadIndexMissions are the ones that get counted down.
        feedTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (FeedState.getInstance().getIndexData() != null && FeedState.getInstance().getIndexData().getIndexMissionDataList() != null) {
                    for (int i = 0; i < FeedState.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                        IndexMissionData mission = FeedState.getInstance().getIndexData().getIndexMissionDataList().get(i);
                        // Missions in status 3 are skipped; every other frozen mission loses one
                        // second per tick and switches to status 1 when it reaches zero.
                        if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                            mission.setFreezeseconds(mission.getFreezeseconds() - 1);
                            if (mission.getFreezeseconds() <= 0) {
                                mission.setStatus(1);
                            }
                            // Refreshes row i on the controller with the new remaining time.
                            controller.showError(i, "更新时间");
                            // When the answer mission (type 2) unfreezes, the answer award check
                            // is posted so its dialog can open without another user action.
                            if (mission.getType() == 2 && mission.getFreezeseconds() <= 0) {
                                controller.post(() -> checkAnswerDone(), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }

            private void checkAnswerDone() {
                checkAnswerAward();
            }
        };
        feedTimer.start();
    }

    /**
     * On success the index missions are reloaded so the rows reflect the reset; on error the
     * server message is shown, or a fixed text when the message is empty.
     */
    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                loadIndexMissions();
            }

            @Override
            public void onError(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Totals the feed the user can collect and picks how to collect it: source 1 opens the
     * get-feed dialog, 2 plays an ad directly, and 3 is the fallback that also opens the dialog.
     * The list order matters: a type 4 mission or an unclaimed check-in forces source 1, and a
     * type 3 mission only gives source 2 if source is not already 1. Trace: check-in done (3), one
     * unfrozen type 3 (+1, source 2), one type 6 awarding 2 gives feedCount 3 and source 2, so an
     * ad is played.
     */
    private void handleMissions(MissionBean bean, boolean fromFeed) {
        feedCount = 0;
        // 1、3：打开领饲料弹窗，2：直接看广告领取
        int feedSource;
        // 签到
        if (bean.getCheckin() != null) {
            // Check-in days count from 1 while the list counts from 0, so day 1 reads entry 0; a
            // day outside the list leaves source 3.
            int day = bean.getCheckin().getDay() - 1;
            if (bean.getCheckin().getList() != null && day >= 0 && day < bean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean listBean = bean.getCheckin().getList().get(day);
                if (!listBean.isIscheckin()) {
                    feedCount += listBean.getFeed();
                    feedSource = 1;
                } else {
                    feedSource = 3;
                }
            } else {
                feedSource = 3;
            }
        } else {
            feedSource = 3;
        }
        if (bean.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean item : bean.getDaymissionlist()) {
                if (item.getType() == 3 || item.getType() == 4 ||
                        item.getType() == 5 || item.getType() == 6) {
                    // Status 3 missions add nothing; type 5 counts its award only in status 2, and
                    // the other types only once their freeze time is over.
                    if (item.getStatus() != 3) {
                        if (item.getType() == 5) {
                            if (item.getStatus() == 2 && item.getData() != null) {
                                feedCount += item.getData().getAwardcount();
                            }
                        } else {
                            if (item.getFreezeseconds() <= 0) {
                                if (item.getType() == 3) {
                                    feedCount += 1;
                                    if (feedSource != 1) {
                                        feedSource = 2;
                                    }
                                } else if (item.getType() == 4) {
                                    feedCount += 1;
                                    feedSource = 1;
                                } else if (item.getType() == 6) {
                                    if (item.getData() != null) {
                                        feedCount += item.getData().getAwardcount();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The count is pushed to the controller even when the call did not come from a feed
        // action.
        controller.setCount(feedCount);

        if (fromFeed) {
            if (feedSource != 2) {
                openGetFeedDialog();
            } else {
                showFeedLoading();
                // The flag defaults to true, so until an ad with firstLoad has reported back, a
                // non-empty configured event name and its fullscreen setting are used as the ad id
                // and tablet flag.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    String adId = FeedConfigManager.getInstance().getEventName();
                    boolean veritcal = FeedConfigManager.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(FeedConfigManager.getInstance().getEventName())) {
                        showAdForReward(adId, veritcal, true);
                    } else {
                        showAdForReward("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    showAdForReward("chicken_getfoddernow_reward", false, false);
                }
            }
        }
    }

    /**
     * Requests the feed award for a mission type, always hiding the feed loading dialog first. On
     * success it sends a statistics event labelled by mission type (types 1 to 4; any other type
     * gets no label and no event). When the award is positive it posts the feed tip and adds the
     * feed to FeedState.
     */
    public void requestFeed(String sid, Integer ecpm, Integer slotId, String videoUrl, int missionType) {
        ChickApi.getInstance().getTodayMissionAward(sid, ecpm, slotId, videoUrl, missionType, new ApiCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean bean) {
                dismissFeedLoading();
                String source = "";
                if (bean != null) {
                    switch (missionType) {
                        case 1:
                            source = "每日领1次红包";
                            break;
                        case 2:
                            source = "每日领3次红包";
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                    }
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", bean.getFeed()).params("chicken_getfodder_source", source).send();
                    }
                }
                if (bean != null && bean.getFeed() > 0) {
                    controller.post(() -> showFeedTipDelayed(bean), true);
                    FeedState.getInstance().addFeed(bean.getFeed(), true);
                }
            }

            @Override
            public void onError(String msg) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }

            private void showFeedTipDelayed(GetFeedResultBean bean) {
                showFeedTip(bean.getFeed());
            }
        });
    }

    /**
     * Loads the daily missions and hands them to handleMissions; the loading dialog is hidden on
     * success, on a null body and on error.
     */
    public void loadMissionData(boolean fromFeed) {
        ChickApi.getInstance().getMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean bean) {
                if (bean != null) {
                    handleMissions(bean, fromFeed);
                }
                dismissLoading();
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Rebuilds the mission rows from the chick index. Row type 1 is the small withdrawal, tracking
     * coins against its target, when it still has uses; otherwise it is the large withdrawal,
     * tracking chick weight against the award weight, and is only added when the chick is
     * award-eligible. Row type 2 is the answer mission. missionsLoaded is set even when the body
     * is empty, and the controller then gets a fresh IndexData.
     */
    public void loadIndexMissions() {
        ChickApi.getInstance().getIndex(new ApiCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                dismissLoading();
                IndexData indexData = new IndexData();
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    copyChickData(indexData, indexDataBean.getChick());
                    boolean typeSeted = false;
                    List<IndexMissionData> missionList = new ArrayList<>();
                    IndexMissionData missionData;
                    if (indexDataBean.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean drawBean = indexDataBean.getChick().getAddtiondraw();
                        //type 1 小额提现，若不存在则显示大额提现
                        if (drawBean.getMinidraw() != null && drawBean.getMinidraw().getRemain() > 0) {
                            missionData = new IndexMissionData();
                            missionData.setType(1);
                            missionData.setIconRes(R.drawable.withdraw_mission_icon);
                            // The row's remaining count comes from the addtiondraw object, not
                            // from its minidraw.
                            missionData.setRemain(drawBean.getRemain());
                            missionData.setCurrentProgress(AppStateHolder.getInstance().getCoin());
                            missionData.setTotalProgress(drawBean.getMinidraw().getCoin());
                            typeSeted = true;
                            missionList.add(missionData);
                        }
                    }
                    if (!typeSeted) {
                        if (indexDataBean.getChick().isIsaward()) {
                            // type 1 大额提现
                            missionData = new IndexMissionData();
                            missionData.setType(1);
                            missionData.setIconRes(R.drawable.withdraw_mission_icon);
                            int remain = 0;
                            if(indexDataBean.getChick().getAddtiondraw() != null) {
                                remain = indexDataBean.getChick().getAddtiondraw().getRemain();
                            }
                            missionData.setRemain(remain);
                            missionData.setCurrentProgress((float) indexDataBean.getChick().getWeight());
                            missionData.setTotalProgress(indexDataBean.getChick().getAwardweight());
                            // Marks the row as weight-based; the coin observer skips such rows and
                            // doFeed updates only them.
                            missionData.setChickData(true);
                            missionList.add(missionData);
                        }
                    }

                    // type 2
                    if (indexDataBean.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answer = indexDataBean.getChick().getAnswer();
                        missionData = new IndexMissionData();
                        missionData.setType(2);
                        missionData.setIconRes(R.drawable.answer_mission_icon);
                        missionData.setFreezeseconds(answer.getFreezeseconds());
                        missionData.setRemain(answer.getRemain());
                        missionList.add(missionData);
                    }

                    // An empty list is not stored, so the IndexData keeps whatever list it starts
                    // with.
                    if (missionList.size() > 0) {
                        indexData.setIndexMissionDataList(missionList);
                    }
                }
                missionsLoaded = true;
                controller.bindIndexData(indexData);
                // Both calls read IndexData from FeedState, not the local object, and run after
                // the controller has been handed the new data.
                scheduleFeedTimer();
                updateWeightText();

            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    private void copyChickData(IndexData data, IndexDataBean.ChickBean chick) {
        if(data != null && chick != null) {
            data.setWeight(chick.getWeight());
            data.setAwardweight(chick.getAwardweight());
            data.setFeed(chick.getFeed());
            data.setIsaward(chick.isIsaward());
        }
    }

    /**
     * Connects the shared LiveData to this manager for the owner's lifecycle; without this call
     * the canRetry step of the click chain and the FeedState-driven timers never run. A null owner
     * registers nothing.
     */
    public void observeLiveData(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return;
        }
        AppStateHolder.getInstance().observeCoin(lifecycleOwner, new Observer<ApiResponse<TaskInfo>>() {
            @Override
            public void onChanged(ApiResponse<TaskInfo> result) {
                if (result != null && result.ext != null) {
                    // Only a changed coin value is handled; the first coin-based type 1 row takes
                    // a higher coin as its progress, and a coin at or below the shown progress
                    // triggers a full reload instead.
                    if (currentCoin != result.ext.getCoin()) {
                        currentCoin = result.ext.getCoin();
                        controller.setFeed(currentCoin);

                        IndexData indexData = FeedState.getInstance().getIndexData();
                        if(indexData != null && indexData.getIndexMissionDataList() != null) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                                if (mission.getType() == 1 && !mission.isChickData()) {
                                    if (mission.getCurrentProgress() < currentCoin) {
                                        mission.setCurrentProgress(currentCoin);
                                        controller.showError(i, null);
                                    } else {
                                        loadIndexMissions();
                                    }
                                    // Stops at the first coin-based type 1 row, so at most one row
                                    // is updated per change.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        FeedState.getInstance().hasMission.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    updateWeightText();
                }
            }
        });

        FeedState.getInstance().freezing.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    scheduleFeedTimer();
                }
            }
        });

        FeedState.getInstance().canRetry.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    refreshAfterLoad();
                }
            }
        });

        // enabled true pauses the countdown, false starts or resumes it, subject to
        // startDurationTimer's own checks.
        FeedState.getInstance().enabled.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    cancelDurationTimer();
                } else {
                    startDurationTimer();
                }
            }
        });

        FeedState.getInstance().loading.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && missionsLoaded) {
                    loadIndexMissions();
                }
            }
        });
        FeedState.getInstance().remainCount.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // -1 means no row; any other value is used as the row index to refresh.
                if(type != null && type != -1) {
                    if (controller != null) {
                        controller.showError(type, null);
                    }
                }
            }
        });

        FeedState.getInstance().selectedType.observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Lowers feedCount by the selected value when both are positive, e.g. 5 and 2 give
                // 3; the result is not clamped, so 1 and 3 give -2.
                if(type != null && type > 0 && feedCount > 0) {
                    feedCount -= type;
                    if(controller != null) {
                        controller.setCount(feedCount);
                    }
                }
            }
        });
    }

    /**
     * Builds the money text from the chick weight, where weight / 10 is the amount. At or above
     * the award weight it shows the whole award: award weight 300 gives "30.00元", and integer
     * division makes 305 show the same. Below it, the weight is divided to two decimals with
     * HALF_UP: 123 gives "12.30", split into a large bold "12" and a smaller ".30元", and excess is
     * true only here. When the chick is not award-eligible it shows the withdrawn string with done
     * set. Nothing is shown when FeedState has no index data.
     */
    public void updateWeightText() {
        IndexData indexData = FeedState.getInstance().getIndexData();
        boolean done = false;
        boolean excess = true;
        SpannableString str = null;

        // 重量除以 10 即显示的金额（元）
        if (indexData != null) {
            if (indexData.isIsaward()) {
                if (indexData.getWeight() >= indexData.getAwardweight()) {
                    excess = false;
                    int amount = indexData.getAwardweight()/10;
                    String withdrawAbleStr = "" + amount;
                    String fullStr = withdrawAbleStr + ".00元";
                    str = new SpannableString(fullStr);
                    str.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, withdrawAbleStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, withdrawAbleStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    str.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), withdrawAbleStr.length(), fullStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    String displayDecimal = new BigDecimal(indexData.getWeight())
                            .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)
                            .toPlainString();
                    if (!StringUtils.isEmpty(displayDecimal) && displayDecimal.contains(".")) {
                        String[] parts = displayDecimal.split("\\.");
                        if (parts.length == 2) {
                            String withdrawAbleStr = "" + parts[0];
                            String decimalStr = "." + parts[1] + "元";
                            str = new SpannableString(withdrawAbleStr + decimalStr);
                            str.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, withdrawAbleStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            str.setSpan(new StyleSpan(Typeface.BOLD), 0, withdrawAbleStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            str.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), withdrawAbleStr.length(), (withdrawAbleStr + decimalStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            } else {
                if (activityRef != null && activityRef.get() != null) {
                    // With no activity str stays null and the controller gets a null text.
                    str = new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
                done = true;
                excess = false;
            }
            controller.showText(str, excess, done);
            animateWeight(excess);
        }
    }

    /**
     * Cancels any running weight animation so two never write displayedWeight at once, then
     * animates from the last shown value to the current weight over 3 seconds. Each frame rounds
     * to two decimals with HALF_UP and drops an all-zero fraction: 12.00 shows as "12", 12.50
     * stays "12.50". With excess the text is "weight g/award g"; otherwise it uses the ckWeight
     * format string. With no activity the text stays empty.
     */
    public void animateWeight(boolean excess) {
        IndexData indexData = FeedState.getInstance().getIndexData();
        if (weightAnimator != null) {
            weightAnimator.pause();
            weightAnimator.cancel();
            weightAnimator = null;
        }
        if (indexData != null) {
            weightAnimator = ValueAnimator.ofFloat(displayedWeight, (float) indexData.getWeight());
            weightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    displayedWeight = (float) animation.getAnimatedValue();

                    String dedcimalStr = new BigDecimal(displayedWeight).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(dedcimalStr) && dedcimalStr.contains(".")) {
                        String[] dedcimalSplit = dedcimalStr.split("\\.", 2);
                        if (dedcimalSplit.length == 2 && !StringUtils.isEmpty(dedcimalSplit[1])) {
                            if (Integer.parseInt(dedcimalSplit[1]) <= 0) {
                                dedcimalStr = dedcimalSplit[0];
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    if (excess) {
                        int awardweight = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            builder.append(dedcimalStr + "g/" + awardweight + "g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null) {
                            builder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), dedcimalStr));
                        }
                    }
                    controller.showTextWithStyle(builder,
                            excess, (int) displayedWeight, indexData.getAwardweight());
                }
            });
            weightAnimator.setDuration(3000);
            weightAnimator.start();
        }
    }

    /**
     * Feeds only when the index data holds feed, vibrating 500 ms if that permission is granted.
     * On success it clears the stored feed, stores the new weight and added weight, redraws the
     * money text (which restarts the weight animation), and updates the weight-based type 1 row.
     * feeding stays true on success until openFeedSuccessDialog; on error it is cleared and the
     * feed count is resynced from the server.
     */
    public void doFeed() {
        IndexData indexData = FeedState.getInstance().getIndexData();
        if (indexData != null) {
            if (indexData.getFeed() > 0) {
                feeding = true;
                if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
                    VibrateUtils.vibrate(500);
                }
                ChickApi.getInstance().feedChick(new ApiCallback<FeedResultBean>() {
                    @Override
                    public void onSuccess(FeedResultBean bean) {
                        FeedState.getInstance().clearFeed();

                        if (bean != null && indexData != null) {
                            indexData.setWeight(bean.getWeight());
                            indexData.setAddWeight(bean.getAddweight());
                            updateWeightText();
                        }
                        if (indexData != null && !indexData.getIndexMissionDataList().isEmpty()) {
                            for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                                IndexMissionData mission = indexData.getIndexMissionDataList().get(i);
                                if (mission.getType() == 1) {
                                    if (mission.isChickData()) {
                                        mission.setCurrentProgress((float) indexData.getWeight());
                                        controller.showError(i, null);
                                    }
                                }
                            }
                        }
                        controller.clear();
                    }

                    @Override
                    public void onError(String msg) {
                        if (!StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        feeding = false;
                        refreshChickData();
                    }
                });
            }
        }
    }

    /**
     * feeding is cleared even when there is no activity to open the dialog.
     */
    public void openFeedSuccessDialog() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
        feeding = false;
    }

    /**
     * Starts the five-minute countdown unless one is running or a finished countdown is still
     * being handled, and only when type 1 uses remain or checkMissionDone is true. It resumes from
     * the remaining duration: stopped with 120000 ms left, it runs for two more minutes. When it
     * ends it opens the withdraw dialog if missions are done and tries the extra red packet
     * otherwise.
     */
    public void startDurationTimer() {
        if (countdownRunning) return;
        if (waiting) {
            return;
        }
        if (FeedState.getInstance().getRemain(1) > 0 || (FeedState.getInstance().checkMissionDone())) {

            cancelDurationTimer();
            try {
                durationTimer = new CountDownTimer(duration, 1000L) {
                    @Override
                    public void onTick(long millisLeft) {
                        duration = millisLeft;
                    }

                    @Override
                    public void onFinish() {
                        // Resetting before the end handler runs means the next countdown is a full
                        // five minutes again.
                        duration = 300000L;
                        waiting = true;
                        countdownRunning = false;
                        controller.post(() -> onDurationEnd(), false);
                    }

                    private void onDurationEnd() {
                        if (FeedState.getInstance().checkMissionDone()) {
                            openWithdrawDialog(true);
                        } else {
                            tryExtraRedPacket();
                        }
                        // waiting is still true while this handler runs, so a handleFeedAction
                        // reached through tryExtraRedPacket cannot restart the countdown from
                        // inside it.
                        waiting = false;
                    }
                };
                durationTimer.start();
                countdownRunning = true;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed start leaves the timer marked as stopped, so a later call can try
                // again.
                countdownRunning = false;
            }
        }
    }

    /**
     * Returns true only when type 1 uses remain and the extra red packet dialog was opened;
     * otherwise it runs handleFeedAction itself and returns false, so callers should not call it
     * again.
     */
    public boolean tryExtraRedPacket() {
        if (FeedState.getInstance().getRemain(1) > 0) {
            openExtraRedPacketDialog();
            return true;
        } else {
            handleFeedAction();
        }
        return false;
    }

    public void showHintText() {
        SpannableString str = new SpannableString("有人@你群主：[红包]");
        if (activityRef != null && activityRef.get() != null) {
            // Colours characters 4 to 6 of the first line; the span is added only when an activity
            // is available to resolve the colour, but the title is set either way.
            str.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)), 4, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        SpannableString str2 = new SpannableString("群主：直接提现到支付宝");
        if (activityRef != null && activityRef.get() != null) {
            // Colours characters 3 to 10 of the second line.
            str2.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)), 3, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        controller.setTitle(str, str2);
    }

    /**
     * Reuses one loading dialog and shows it only if it is not already added and the fragment
     * manager is not destroyed, so repeated calls do not stack dialogs.
     */
    public void showLoading() {
        if (activityRef != null && activityRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded()) {
                if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
                }
            }
        }
    }

    /**
     * Safe to call when nothing is showing; it dismisses only an added dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Same show rules as showLoading, applied to the separate feed loading dialog used while an ad
     * and its feed award are pending.
     */
    private void showFeedLoading() {
        if (activityRef != null && activityRef.get() != null) {
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            if (!feedLoadingDialog.isAdded()) {
                if (!activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
                }
            }
        }
    }

    /**
     * Called on every exit of the ad and award requests; it does nothing when the dialog is not
     * added.
     */
    private void dismissFeedLoading() {
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }
}
