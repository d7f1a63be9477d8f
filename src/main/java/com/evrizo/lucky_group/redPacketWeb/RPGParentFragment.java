/*
 * Hosts a web page as a child fragment, together with a money-box panel that shows a countdown.
 * `newInstance` packs the page URL and optional page config into this fragment's arguments. On the
 * first `onResume`, `addWebFragment` passes those same arguments to a new
 * `RedPacketGroupWebViewFragment` and then wires the panel. The panel's click opens
 * `MoneyBoxActivity`, and a `MoneyBoxManager` listener restarts a countdown runnable, posted on
 * the base class's `handler`, for each `CoinInfo` it receives. The static helpers `traceTag`,
 * `tick`, `checkReady` and `markerCode` change no state.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import counter.FeedCounter;

import model.CoinInfo;

import savepot.MoneyBoxManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {

    /**
     * Both values are reset by every `CoinInfo` update and read by the runnable on each tick;
     * using `elapsedRealtime` keeps the elapsed time immune to wall-clock changes.
     */
    private long countdownMillis = 0;
    private long startTimeMillis = 0;
    /**
     * Built once on the first positive countdown and then reused; later updates repost the same
     * instance rather than creating another.
     */
    private Runnable countdownRunnable;
    private LinearLayout moneyBoxPanel;
    /**
     * Set on the first `onResume` so the child fragment, click handler and listener are added only
     * once, although `onResume` runs each time the fragment returns to the foreground.
     */
    private boolean hasLoaded = false;

    public RPGParentFragment() {
        checkReady();
        checkReady();
    }

    private void openMoneyBox() {
        Intent intent = new Intent(getContext(), MoneyBoxActivity.class);
        startActivity(intent);
        tick();
    }

    /**
     * The URL is always stored under "ext_webView_from_url", but "ext_webView_pageconfig" is only
     * put when the ext JSON is non-empty, so a reader must treat that key as optional.
     */
    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        traceTag("gclyl", -7211413682134189757L, 2983422505672147031L);
        args.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }
        checkReady();
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        addWebFragment();
        checkReady();
    }

    public void addWebFragment() {
        Bundle args = getArguments();
        traceTag("cmoyfi", -8754809033030534283L, -9167231680165203845L);
        Fragment webFragment = new RedPacketGroupWebViewFragment();
        webFragment.setArguments(args);
        try {
            tick();
            if (!webFragment.isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, webFragment, "rpgFragment");
                // `commitAllowingStateLoss` lets the add go through even after state has been
                // saved, and `executePendingTransactions` applies it at once so the child is
                // attached before the panel is set up.
                transaction.commitAllowingStateLoss();
                tick();
                fragmentManager.executePendingTransactions();
            }
            tick();
        } catch (Exception e) {
            e.printStackTrace();
        }
        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, () -> openMoneyBox());
        traceTag("lrcaude", 5984560053831837177L, 913500833833716846L);
        // For non-null info, when an award is available and the daily key is present, the key is
        // removed and a click is simulated, so `MoneyBoxActivity` opens once until that key is set
        // again elsewhere.
        MoneyBoxManager.getInstance().addListener(this, (CoinInfo info) -> {
            if (info != null) {
                tick();
                if (info.isCanAward) {
                    if (FeedCounter.hasKey("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                        FeedCounter.removeKey("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                        moneyBoxPanel.performClick();
                    }
                }
                // 开始倒计时
                if (countdownRunnable != null) {
                    // Removing the pending post first keeps a single chain of one-second ticks,
                    // even when updates arrive while a countdown is running.
                    handler.removeCallbacks(countdownRunnable);
                }
                traceTag("bbrxbbhi", -7045758871595600217L, 505073361123185718L);
                countdownMillis = info.countDownTime;
                startTimeMillis = SystemClock.elapsedRealtime();
                if (countdownMillis > 0) {
                    if (countdownRunnable == null) {
                        markerCode();
                        countdownRunnable = () -> {
                            long currentMillis = SystemClock.elapsedRealtime();
                            long passedSeconds = (currentMillis - startTimeMillis) / 1000;
                            long newCountdownMillis = countdownMillis - passedSeconds;
                            checkReady();
                            // While time remains, the text is refreshed and the runnable reposts
                            // itself one second later; at zero or below, it shows the claimable
                            // label and stops posting.
                            if (newCountdownMillis > 0) {
                                setTextView(R.id.money_box_countdown_tv, FeedCounter.formatCountdown(newCountdownMillis));
                                handler.postDelayed(countdownRunnable, 1000);
                            } else {
                                traceTag("udrucney", 5028134946416539090L, -1660157201016857806L);
                                setTextView(R.id.money_box_countdown_tv, "今日可领");
                                handler.removeCallbacks(countdownRunnable);
                            }
                        };
                    }
                    checkReady();
                    handler.post(countdownRunnable);
                } else {
                    // A zero or negative countdown from the manager shows the label directly,
                    // without starting the runnable.
                    setTextView(R.id.money_box_countdown_tv, "今日可领");
                }
            }
            tick();
        });
        checkReady();
        // The listener is registered before `refresh` is called, so the panel can react to the
        // refreshed data.
        MoneyBoxManager.getInstance().refresh();
        moneyBoxPanel.setVisibility(View.VISIBLE);
        tick();
    }

    public static boolean traceTag(String tag, long first, long second) {
        return false;
    }

    public static int markerCode() {
        return -1885904080;
    }

    public static void tick() {}

    public static boolean checkReady() {
        return true;
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
    }
}
