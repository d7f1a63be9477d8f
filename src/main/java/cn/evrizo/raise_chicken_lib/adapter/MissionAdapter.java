/*
 * Binds a list of daily feed-mission beans to RecyclerView rows and turns button taps into reward
 * claims, made either directly or after a rewarded video ad. A full bind works out each row's
 * count, icon, progress, tip, button colour, button text and pulse animation from the bean's type,
 * status, freeze seconds and data. After a successful claim, sendReward writes the server's new
 * status and freeze seconds back into the bean at that position and asks for a partial rebind with
 * a string payload, which refreshes only the button-related views. Ad requests go through
 * requestAd, which uses the loading flag to block overlapping requests, shows a shared loading
 * dialog and, on a successful callback, calls sendReward with the ad id, eCPM and an encrypted
 * video URL.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.ads.AdListenerHolder;

import app.adcache.AdCache;

import app.ui.ConfigBuilder;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.util2.AdSelector;

import org.greenrobot.eventbus.EventBus;

import app.game.action.ActionEvent;

import chicken.reward.FeedConfigManager;

import app.chicken.FeedState;

import app.util.TimeFormatUtils;
import app.util.ValidateUtils;

import sdk.api.ServiceManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Keeps the Activity for resource lookups, animation loading and ad configuration, and the
 * FragmentManager for the loading and feed tip dialogs; asynchronous ad and network callbacks use
 * both after the tap that started them.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Stored by reference from setMissions. Its beans are changed in place: binding sets titles
     * and button text, and sendReward sets status, freeze seconds and button text.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private Activity activity;
    private MissionActionListener listener;

    /**
     * Created lazily on the first successful claim that returns feed, then reused for every later
     * claim.
     */
    private FeedTipDialogFragment feedTipDialog;
    /**
     * Created lazily by showLoading and reused; requestAd dismisses it when the ad callback
     * arrives.
     */
    private FeedLoadingDialogFragment loadingDialog;
    private FragmentManager fragmentManager;

    /**
     * Set to true when a type 3 mission is tapped while guideEnabled is on, and nothing in this
     * class sets it back; sendReward passes it to the feed tip dialog as its last-step flag.
     */
    private boolean adPending = false;
    /**
     * True from the start of an ad request until its onResponse callback; while it is true,
     * requestAd returns at once, so a double tap starts only one ad.
     */
    private boolean loading = false;
    // 新手期标记
    private boolean guideEnabled = false;

    /**
     * Callbacks to the host: onGoToFeed for a type 1 or 2 mission at status 1, onCountdownStart
     * when a claim leaves the mission counting down, and onDataRefreshed after every successful
     * claim response, whether or not the result flag is set.
     */
    public interface MissionActionListener {
        void onGoToFeed();
        void onCountdownStart();
        void onDataRefreshed();
    }

    public void setListener(MissionActionListener listener) {
        this.listener = listener;
    }

    /**
     * Starts loading the video for the same title that handleClick later passes to loadReward for
     * type 3 missions.
     */
    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        AdCache.loadVideo(activity, "chicken_getfoddernow_reward");
    }

    /**
     * A null list is ignored and the previous list stays in place; otherwise every row is rebound
     * from the new list.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        if (missions != null) {
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setMissions has been given a non-null list.
        return missions == null ? 0 : missions.size();
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the call falls through to the full two-argument onBindViewHolder below,
        // so only payload rebinds take the shorter path.
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final MissionBean.DaymissionlistBean item = missions.get(position);
            // Several notifyItemChanged calls on one row can be merged into a single payload list,
            // so each payload is checked; only the string posted by sendReward does any work, and
            // a repeated one just redoes the same updates.
            for (int index = 0; index < payloads.size(); index++) {
                Object payload = payloads.get(index);
                if (payload != null && payload instanceof String && payload.equals("更新按钮背景")) {
                    // A null bean ends the whole partial bind, including any payloads not yet
                    // checked.
                    if (item == null) return;
                    // Same ad icon rule as the full bind: types 3 and 6 show it only when the
                    // mission is neither at status 3 nor counting down, type 5 only at status 2,
                    // and all other types hide it.
                    if (item.getType() == 3 || item.getType() == 6) {
                        if (item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                            holder.getAdIconView().setVisibility(View.GONE);
                        } else {
                            holder.getAdIconView().setVisibility(View.VISIBLE);
                        }
                    } else if (item.getType() == 5) {
                        if (item.getStatus() != 2) {
                            holder.getAdIconView().setVisibility(View.GONE);
                        } else {
                            holder.getAdIconView().setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.getAdIconView().setVisibility(View.GONE);
                    }

                    // 按钮背景处理
                    if ((item.getType() == 1 || item.getType() == 2 ||item.getType() == 5)) {
                        if (item.getStatus() == 1) { // 去完成
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                        } else if (item.getStatus() == 2) { // 去领取
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        } else if (item.getStatus() == 3) { // 已领完
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        }
                    } else if (item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                        if (item.getFreezeseconds() > 0) {
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else if (item.getStatus() == 3) {
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else {
                            holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        }
                    }

                    // 按钮动画处理
                    if (item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
                        if (item.getStatus() == 2) {
                            playPulseAnimation(holder);
                        }else {
                            clearAnimations(holder.getBtnLayout());
                        }
                    } else if (item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                        if (item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                            clearAnimations(holder.getBtnLayout());
                        } else {
                            playPulseAnimation(holder);
                        }
                    } else {
                        clearAnimations(holder.getBtnLayout());
                    }

                    // Empty or null values are written as empty strings so the row does not keep
                    // text from an earlier bind.
                    if (!StringUtils.isEmpty(item.getTitle())) {
                        holder.getTitleView().setText(item.getTitle());
                    } else {
                        holder.getTitleView().setText("");
                    }
                    if (!StringUtils.isEmpty(item.getTips())) {
                        holder.getTipsView().setText(item.getTips());
                    } else {
                        holder.getTipsView().setText("");
                    }

                    // Type 6 tips are rebuilt as styled text, which replaces the plain tips set
                    // just above.
                    if (item.getType() == 6 && item.getData() != null) {
                        int awardcount = item.getData().getAwardcount();
                        // 创建一个 SpannableString 对象
                        String tipsText = "倒计时结束可立领" + awardcount + "份";
                        SpannableString spannableString = new SpannableString(tipsText);
                        // 创建一个 ForegroundColorSpan 对象
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                        // 将 ForegroundColorSpan 应用到数字部分
                        spannableString.setSpan(colorSpan, 8, 8 + String.valueOf(awardcount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // 设置 TextView 的文本
                        holder.getTipsView().setText(spannableString);

                        if (item.getStatus() != 3 && item.getFreezeseconds() > 0) {
                            // While counting down and not at status 3, the title shows the
                            // remaining time followed by the award count.
                            holder.getTitleView().setText(TimeFormatUtils.formatDuration(item.getFreezeseconds()) + "后可领" + item.getData().getAwardcount() + "份");
                        }
                        // The button text is written into the bean here, before the button view is
                        // filled below, so this step must stay ahead of that one.
                        if (item.getStatus() == 3) {
                            item.setButton("今日已领完");
                        } else {
                            item.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                        }
                    }

                    // Size and weight are reset first because the countdown branch below switches
                    // them to 15 and plain; without the reset, a row whose countdown has ended
                    // would keep the smaller text.
                    holder.getButtonContentView().setTextSize(17);
                    holder.getButtonContentView().setTypeface(Typeface.DEFAULT_BOLD);
                    if (!StringUtils.isEmpty(item.getButton())) {
                        holder.getButtonContentView().setText(item.getButton() + "");
                    } else {
                        holder.getButtonContentView().setText("");
                    }
                    // 倒计时中显示剩余时间
                    if (item.getFreezeseconds() > 0) {
                        holder.getButtonContentView().setTextSize(15);
                        holder.getButtonContentView().setTypeface(Typeface.DEFAULT);
                        holder.getButtonContentView().setText(TimeFormatUtils.formatDurationWithClaim(item.getFreezeseconds()) + "");
                    }

                }

            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // Besides what the partial bind does, a full bind also sets the count, icon, progress,
        // touch listener and click handler.
        final MissionBean.DaymissionlistBean item = missions.get(position);
        if (item == null) return;

        // Made visible first because the final branch may have set it INVISIBLE on a recycled row.
        holder.getCountView().setVisibility(View.VISIBLE);
        // 个数处理，3，4，1个
        if (item.getType() == 3) {
            // Types 3 and 4 always show a count of 1, types 5 and 6 show the award count from
            // data, and other types hide the view but keep its space.
            holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (item.getType() == 4) {
            holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (item.getType() == 5 || item.getType() == 6) {
            if (item.getData() != null) {
                // With null data the count text is left as it is.
                holder.getCountView().setText(String.format(activity.getResources().getString(R.string.feed_count_unit), item.getData().getAwardcount()));
            }
        } else {
            // INVISIBLE rather than GONE, so the row layout keeps the same shape for every type.
            holder.getCountView().setVisibility(View.INVISIBLE);
        }

        // 广告icon处理
        if (item.getType() == 3 || item.getType() == 6) {
            if (item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                holder.getAdIconView().setVisibility(View.GONE);
            } else {
                holder.getAdIconView().setVisibility(View.VISIBLE);
            }
        } else if (item.getType() == 5) {
            if (item.getStatus() != 2) {
                holder.getAdIconView().setVisibility(View.GONE);
            } else {
                holder.getAdIconView().setVisibility(View.VISIBLE);
            }
        } else {
            holder.getAdIconView().setVisibility(View.GONE);
        }

        // The bean's own title is replaced, so the new text also shows in later full and partial
        // binds of this row.
        if (item.getType() == 5 && (item.getStatus() == 2 || item.getStatus() == 3)) {
            if (item.getData() != null) {
                item.setTitle("可领" + item.getData().getAwardcount() + "份");
            }
        }

        // 图标
        if (item.getResIcon() != 0) {
            holder.getIconView().setImageResource(item.getResIcon());
        }
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.getTitleView().setText(item.getTitle());
        } else {
            holder.getTitleView().setText("");
        }

        if (!StringUtils.isEmpty(item.getTips())) {
            holder.getTipsView().setText(item.getTips());
        } else {
            holder.getTipsView().setText("");
        }



        // The progress label margin is reset to 5dp on every bind because a recycled row would
        // otherwise keep the margin computed for its previous mission.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getCurrentProgressView().getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.getCurrentProgressView().setLayoutParams(layoutParams);

        // 进度
        if (item.getType() != 2 && item.getType() != 5) {
            holder.getProgressGroup().setVisibility(View.INVISIBLE);
            holder.getTipsView().setVisibility(View.VISIBLE);
        } else {
            holder.getProgressGroup().setVisibility(View.VISIBLE);
            holder.getTipsView().setVisibility(View.INVISIBLE);
            if (item.getData() != null) {
                // Max and progress are set before the zero check, so a zero total still updates
                // the bar but leaves the percent label and its position untouched.
                holder.getProgressBar().setMax(item.getData().getTotalcount());
                holder.getProgressBar().setProgress(item.getData().getCompeletcount());
                // 防止除数为0
                if (item.getData().getTotalcount() != 0) {
                    BigDecimal completedCount = new BigDecimal(item.getData().getCompeletcount());
                    BigDecimal totalCount = new BigDecimal(item.getData().getTotalcount());
                    BigDecimal progress = completedCount.divide(totalCount, 2, RoundingMode.HALF_UP);
                    BigDecimal result = progress.multiply(BigDecimal.TEN);
                    result = result.multiply(BigDecimal.TEN);
                    // 四舍五入到整数，整数后面不显示小数
                    result = result.setScale(0, RoundingMode.HALF_UP);
                    String roundedResult = result.toPlainString();

                    holder.getCurrentProgressView().setText(roundedResult + "%");

                    final String finalRoundedResult = roundedResult;
                    // 获得 ProgressBar 的宽度
                    holder.getProgressBar().post(() -> {
                        int progressBarWidth = holder.getProgressBar().getWidth();
                        // 按进度更新进度文字的左边距
                        holder.getCurrentProgressView().post(() -> {
                            int tv_current_progressWidth = holder.getCurrentProgressView().getWidth();
                            // Example: bar width 300px, percent 33 and label width 40px give
                            // 300*33/100 - 40 = 59; if 5dp is 15px, the left margin becomes 44.
                            // When the result minus 5dp is not above zero, the 5dp margin set
                            // earlier stays.
                            int marginEnd = (progressBarWidth * Integer.parseInt(finalRoundedResult) / 100) - tv_current_progressWidth;
                            if (marginEnd - SizeUtils.dp2px(5) > 0) {
                                marginEnd = marginEnd - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.getCurrentProgressView().getLayoutParams();
                                layoutParams1.leftMargin = marginEnd;
                                holder.getCurrentProgressView().setLayoutParams(layoutParams1);
                            }
                        });
                    });
                }
                // An award count of zero or less shows a fixed "x10" label.
                if (item.getData().getAwardcount() <= 0) {
                    holder.getAwardCountView().setText("x10");
                } else {
                    holder.getAwardCountView().setText("x" + item.getData().getAwardcount());
                }
            }
            // Type 5 shares the progress layout but has its award label cleared, so only type 2
            // shows the x-count.
            if (item.getType() != 2) {
                holder.getAwardCountView().setText("");
            }
        }

        // 任务描述
        if (item.getType() == 6 && item.getData() != null) {
            int awardcount = item.getData().getAwardcount();
            // 创建一个 SpannableString 对象
            String tipsText = "倒计时结束可立领" + awardcount + "份";
            SpannableString spannableString = new SpannableString(tipsText);
            // 创建一个 ForegroundColorSpan 对象
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
            // 将 ForegroundColorSpan 应用到数字部分
            spannableString.setSpan(colorSpan, 8, 8 + String.valueOf(awardcount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // 设置 TextView 的文本
            holder.getTipsView().setText(spannableString);

            if (item.getStatus() != 3 && item.getFreezeseconds() > 0) {
                holder.getTitleView().setText(TimeFormatUtils.formatDuration(item.getFreezeseconds()) + "后可领" + item.getData().getAwardcount() + "份");
            }
            if (item.getStatus() == 3) {
                item.setButton("今日已领完");
            } else {
                item.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
            }
        }

        // 按钮背景
        if ((item.getType() == 1 || item.getType() == 2 ||item.getType() == 5)) {
            if (item.getStatus() == 1) { // 去完成
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (item.getStatus() == 2) { // 去领取
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (item.getStatus() == 3) { // 已领完
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
            if (item.getFreezeseconds() > 0) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (item.getStatus() == 3) {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.getBtnLayout().setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }

        // 按钮文字
        holder.getButtonContentView().setTextSize(17);
        holder.getButtonContentView().setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(item.getButton())) {
            holder.getButtonContentView().setText(item.getButton() + "");
        } else {
            holder.getButtonContentView().setText("");
        }
        // 倒计时中显示剩余时间
        if (item.getFreezeseconds() > 0) {
            holder.getButtonContentView().setTextSize(15);
            holder.getButtonContentView().setTypeface(Typeface.DEFAULT);
            holder.getButtonContentView().setText(TimeFormatUtils.formatDurationWithClaim(item.getFreezeseconds()) + "");
        }


        // 添加触摸监听器
        holder.getBtnLayout().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 手指按下时立即停止动画并设置为缩小状态
                        clearAnimations(holder.getBtnLayout());
                        holder.getBtnLayout().setScaleX(0.8f);
                        holder.getBtnLayout().setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 手指抬起或取消时，根据条件恢复动画
                        if (item != null) {
                            // The pulse restarts only under the same conditions as in binding; a
                            // finished or cooling-down button stays still.
                            if ((item.getType() == 1 || item.getType() == 2 || item.getType() == 5) && item.getStatus() == 2) {
                                playPulseAnimation(holder);
                            } else if (item.getType() == 3 || item.getType() == 4|| item.getType() == 6) {
                                if (item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                                    playPulseAnimation(holder);
                                }
                            }
                        }
                        // 无论是否启动新动画，都恢复缩放状态
                        holder.getBtnLayout().setScaleX(1.0f);
                        holder.getBtnLayout().setScaleY(1.0f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click handler set below
                // still receives the tap.
                return false;
            }
        });



        // The item and position passed on are those captured during this bind.
        QfqFunctionUtil.setClickEvent(holder.getBtnLayout(), () -> {
            handleClick(item, position,holder);
        });
    }

    /**
     * @param item        item
     * @param position    当前任务对应的adapter下标
     * @param viewHolder  更新按钮背景
     */
    private void handleClick(MissionBean.DaymissionlistBean item, int position, MissionViewHolder viewHolder) {
        // Status 3 ends the tap with a toast; in guide mode it also posts the guide-end event so
        // the guide can finish.
        if (item.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            // 新手引导中的点击事件处理
            if (guideEnabled) {
                EventBus.getDefault().post(new ActionEvent("LAST_GUIDE_END", null));
            }
            return;
        }

        // 倒计时中
        if (item.getFreezeseconds() > 0) {
            // 新手引导中的点击事件处理
            if (guideEnabled) {
                EventBus.getDefault().post(new ActionEvent("LAST_GUIDE_END", null));
            }

            String tips = TimeFormatUtils.formatDurationWithClaim(item.getFreezeseconds());
            if (!StringUtils.isEmpty(tips)) {
                // Line breaks in the formatted countdown are removed so the toast shows a single
                // line.
                tips = tips.replaceAll("\n", "");
                ToastUtils.showShort(tips);
            }
            return;
        }

        // 以下需要点击按钮，则根据不同的任务类型采取不同的操作
        switch (item.getType()) {
            case 1: // 每日1次
            case 2: // 每日3次
                // Status 1 hands control to the host to go feed; status 2 claims without an ad;
                // any other status does nothing.
                if (item.getStatus() == 1) { // 去完成
                    if (listener != null) {
                        listener.onGoToFeed();
                    }
                } else if (item.getStatus() == 2) { // 去领取
                    claimReward(position, item, viewHolder);
                }
                break;
            case 3: // 看广告领取
                if (guideEnabled) {
                    adPending = true;
                }
                // Defaults to true, so the first type 3 tap on a device takes the configured ad
                // path; requestAd stores false after one successful ad with sendVideoUrl set.
                boolean firstLoadMissionType3Ad = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (firstLoadMissionType3Ad) {
                    String eventName = FeedConfigManager.getInstance().getEventName();
                    boolean fullscreen = FeedConfigManager.getInstance().fullscreen;
                    // If the config event name is empty, or after the flag has been cleared, the
                    // tap falls through to the normal type 3 ad title.
                    if (!StringUtils.isEmpty(FeedConfigManager.getInstance().getEventName())) {
                        requestAd(position, item, viewHolder, eventName, true, fullscreen);
                        break;
                    }
                }
                loadReward(position, item, viewHolder, "chicken_getfoddernow_reward");
                break;
            case 4: // 免广告领取
                claimReward(position, item, viewHolder);
                break;
            case 5: // 再喂n份领m份
                // Status 2 plays an ad and then claims; status 1 only shows how many more feeds
                // are needed, for example total 5 and completed 3 give 2.
                if (item.getStatus() == 2) {
                    loadReward(position, item, viewHolder, "chicken_getfodderafter_reward");
                } else if (item.getStatus() == 1 && item.getData() != null) {
                    int remainingCount = item.getData().getTotalcount() - item.getData().getCompeletcount();
                    // A remaining count of zero or less shows nothing.
                    if (remainingCount > 0) {
                        ToastUtils.showShort("再喂" + remainingCount + "份即可领取哦");
                    }
                }
                break;
            case 6: // 倒计时结束后领取
                loadReward(position, item, viewHolder, "chicken_getfoddertime_reward");
                break;
        }
    }

    /**
     * @param position 当前任务对应的adapter下标
     * @param item item
     * @param viewHolder 更新按钮背景
     */
    public void claimReward(int position, MissionBean.DaymissionlistBean item, MissionViewHolder viewHolder) {
        // 免广告
        sendReward(position, item, viewHolder, null, null, null, null);
    }

    /**
     * Sends the claim to the server; the ad fields are all null for claims made without an ad. The
     * position must still index the same bean when the response arrives, because the update reads
     * missions.get(position).
     */
    public void sendReward(int position, MissionBean.DaymissionlistBean item, MissionViewHolder viewHolder,
                           String adId, Integer ecpm, Integer ecpmLevel, String encryptedVideoUrl) {
        ChickApi.getInstance().getTodayMissionAward(adId, ecpm, ecpmLevel, encryptedVideoUrl,
                item.getType(), new ApiCallback<GetFeedResultBean>() {
                    @Override
                    public void onSuccess(GetFeedResultBean resultBean) {
                        // Stays empty for a type outside 1 to 6, in which case no statistics event
                        // is sent.
                        String value = ""; // 统计埋点需要
                        if (viewHolder != null) {
                            // The pulse is stopped as soon as any success response arrives; the
                            // row's later rebind decides whether it runs again.
                            clearAnimations(viewHolder.getBtnLayout());// 清除所有动画
                        }
                        if (resultBean != null) {
                            switch (item.getType()) {
                                case 1:
                                    value = "每日领1次红包";
                                    break;
                                case 2:
                                    value = "每日领3次红包";
                                    break;
                                case 3:
                                    value = "看广告领取";
                                    break;
                                case 4:
                                    value = "免广告领取";
                                    break;
                                case 5:
                                    value = "再喂n份领m份";
                                    break;
                                case 6:
                                    value = "a时段后可领b份";
                                    break;
                            }
                            if (!StringUtils.isEmpty(value)) {
                                QfqStatistics.create("chickenGetFodder")
                                        .params("chicken_getfodder_number", resultBean.getFeed())
                                        .params("chicken_getfodder_source", value)
                                        .send();
                            }
                        }

                        // 领取成功后弹出饲料提示
                        if (resultBean != null && resultBean.isResult()) {
                            // The tip dialog shows only when some feed was granted and a
                            // FragmentManager is present.
                            if (resultBean.getFeed() > 0 && fragmentManager != null) {
                                if (feedTipDialog == null) {
                                    feedTipDialog = new FeedTipDialogFragment();
                                }
                                // The flag is set on every claim, so the dialog always sees the
                                // current adPending value.
                                feedTipDialog.setLastStep(adPending);

                                // An instance that is already added is not shown again, and a
                                // destroyed manager is skipped.
                                if (!feedTipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                                    feedTipDialog.showWithCount(MissionAdapter.this.fragmentManager, "getFeedTipsDialogFragment", resultBean.getFeed());
                                }
                            }

                            // 更新饲料
                            FeedState.getInstance().addFeed(resultBean.getFeed(), (item.getType() != 1 && item.getType() != 2) ? true : false);

                            // The bean is fetched again from missions by position rather than
                            // using item; the two are the same object only while the list still
                            // holds it at that position.
                            MissionBean.DaymissionlistBean daymissionlistBean = missions.get(position);

                            // Status 3 forces the freeze time to zero so the row shows as
                            // finished, not counting down.
                            daymissionlistBean.setStatus(resultBean.getStatus());
                            if (daymissionlistBean.getStatus() == 3) {
                                daymissionlistBean.setFreezeseconds(0);
                            } else {
                                daymissionlistBean.setFreezeseconds(resultBean.getFreezeseconds());
                            }

                            // Finished or ready rows get new button text and a partial rebind; a
                            // new countdown clears the text and leaves the refresh to the host
                            // through onCountdownStart.
                            if (daymissionlistBean.getStatus() == 3) {
                                daymissionlistBean.setButton("今日已领完");
                                MissionAdapter.this.notifyItemChanged(position, "更新按钮背景"); // 更新按钮背景
                            } else {
                                if (daymissionlistBean.getFreezeseconds() > 0) {
                                    daymissionlistBean.setButton("");
                                    if (listener != null) {
                                        listener.onCountdownStart();
                                    }
                                } else {
                                    daymissionlistBean.setButton("去完成");
                                    MissionAdapter.this.notifyItemChanged(position, "更新按钮背景"); // 更新按钮背景
                                }
                            }
                        }
                        // Called after every success response, even when the result is null or its
                        // result flag is false.
                        if (listener != null) {
                            listener.onDataRefreshed();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Only a toast here; the bean, loading flag and dialogs are left as they
                        // are.
                        ToastUtils.showShort(error + "");
                    }
                });
    }

    /**
     * Shows the shared loading dialog unless it is already added or there is no usable
     * FragmentManager.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            loadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * Requests a normal rewarded ad with no video URL reporting and no full-screen upgrade.
     */
    private void loadReward(int position, MissionBean.DaymissionlistBean item, MissionViewHolder viewHolder, String title) {
        requestAd(position, item, viewHolder, title, false, false);
    }

    /**
     * @param position        当前任务对应的adapter下标
     * @param item            item
     * @param viewHolder      更新按钮背景
     * @param title           激励视频标题
     * @param sendVideoUrl    发送视频Url
     * @param isFullScreenAd  升级全屏激励视频
     */
    private void requestAd(int position, MissionBean.DaymissionlistBean item, MissionViewHolder viewHolder, String title, boolean sendVideoUrl, boolean isFullScreenAd) {
        // Returns without effect on an empty title or while another request is in flight, and with
        // a toast when there is no ad service; none of these paths shows the loading dialog.
        if (StringUtils.isEmpty(title)) return;
        if (loading) return;
        if (ServiceManager.getAdService() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }
        // Set before the ad call so a second tap during loading is ignored; only onResponse clears
        // it.
        loading = true;
        showLoading();
        if (ServiceManager.getAdService() != null) {
            ConfigBuilder builder = new ConfigBuilder(activity);
            builder.setTitle(title);
            builder.setTablet(isFullScreenAd);
            // The listener receives the shown video URL through onVideoShow and the final outcome
            // through onResponse.
            ServiceManager.getAdService().reportClose(builder, new AdListenerHolder.EventListener() {
                // Filled by onVideoShow; remains null if that callback never runs before
                // onResponse.
                private String videoUrl;

                @Override
                public void onResponse(boolean success, String adId) {
                    // The dialog is dismissed and the flag cleared on both outcomes, so another
                    // request can start afterwards.
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.dismiss();
                    }
                    loading = false;
                    if (success) { // 对于完成激励广告后回传服务器激励成功
                        // The stored count key and the level passed to sendReward are both chosen
                        // by isFullScreenAd, as 5 or 4.
                        int ecpm = AdSelector.getStoredCount(isFullScreenAd ? 5 : 4);
                        String encryptedVideoUrl = null;
                        // The URL is sent only in encrypted form, and only when a video was
                        // reported as shown.
                        if (videoUrl != null) {
                            encryptedVideoUrl = QfqAESUtil.encrypt(videoUrl);
                        }
                        // The separate eCPM report is made only for the non-full-screen case.
                        if (!isFullScreenAd) {
                            ValidateUtils.reportRewardEcpm(adId, ecpm, 4, encryptedVideoUrl);
                        }
                        sendReward(position, item, viewHolder, adId, ecpm, isFullScreenAd ? 5 : 4, encryptedVideoUrl);
                        // Only the first-time type 3 path asks for this: it records the member
                        // flag with the raw URL and clears the stored first-time flag so later
                        // taps use the normal ad.
                        if (sendVideoUrl) {
                            ChickApi.getInstance().setMemberFlag(adId, videoUrl);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String url) {
                    videoUrl = url;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // View重新显示时，按任务状态恢复或清除动画
        try {
            // The position can be NO_POSITION (-1) or out of range after a data change; the catch
            // below absorbs the resulting exception so attaching never fails.
            int position = holder.getAdapterPosition();
            MissionBean.DaymissionlistBean missionBean = missions.get(position);
            if (missionBean != null) {
                // Same pulse rule as in binding, so a row that scrolls back into view resumes or
                // stops its pulse to match its current bean.
                if (missionBean.getType() == 1 || missionBean.getType() == 2 || missionBean.getType() == 5) {
                    if (missionBean.getStatus() == 2) {
                        playPulseAnimation(holder);
                    } else {
                        clearAnimations(holder.getBtnLayout()); // 清除所有动画
                    }
                } else if (missionBean.getType() == 3 || missionBean.getType() == 4|| missionBean.getType() == 6) {
                    if (missionBean.getStatus() == 3 || missionBean.getFreezeseconds() > 0) {
                        clearAnimations(holder.getBtnLayout()); // 清除所有动画
                    } else {
                        playPulseAnimation(holder);
                    }
                } else {
                    clearAnimations(holder.getBtnLayout()); // 清除所有动画
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the endless pulse while the row is off screen; onViewAttachedToWindow restarts it
        // when needed.
        clearAnimations(holder.getBtnLayout()); // 清除所有动画
    }

    /**
     * Looks up every row view once at creation; the adapter reaches them through the getters.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout btnLayout;
        private ImageView adIconView;

        private ImageView feedIconView;
        private TextView btnContentView;
        private ConstraintLayout parentLayout;

        private ProgressBar progressBar;
        private TextView currentProgressView;

        private Group progressGroup;

        public Group getProgressGroup() {
            return progressGroup;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public TextView getCurrentProgressView() {
            return currentProgressView;
        }

        private TextView awardCountView;

        public TextView getAwardCountView() {
            return awardCountView;
        }

        public TextView getTipsView() {
            return tipsView;
        }

        public ImageView getAdIconView() {
            return adIconView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getButtonContentView() {
            return btnContentView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public LinearLayout getBtnLayout() {
            return btnLayout;
        }

        public TextView getCountView() {
            return countView;
        }

        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            btnLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            btnContentView = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);

            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

    // 添加脉冲动画的方法
    public void playPulseAnimation(MissionViewHolder holder) {
        // Any running animation is cleared first so pulses never stack on the same view.
        if (holder.getBtnLayout() == null) return;
        clearAnimations(holder.getBtnLayout());
        Animation pulse = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        // REVERSE with INFINITE repeats makes the loaded scale animation swing back and forth
        // until clearAnimations is called.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        holder.getBtnLayout().startAnimation(pulse);
    }


    // 清除所有动画
    public void clearAnimations(View btnLayout) {
        // Cancels the running animation, then clears it and detaches it so the view is left with
        // no animation set; a null view is ignored.
        if (btnLayout == null) return;
        if (btnLayout.getAnimation() != null) {
            btnLayout.getAnimation().cancel();
        }
        btnLayout.clearAnimation();
        btnLayout.setAnimation(null);
    }

    /**
     * 设置新手期标志
     */
    public void setGuideEnabled(boolean enabled) {
        // Read by handleClick on each tap, so a change affects only later taps.
        this.guideEnabled = enabled;
    }
}
