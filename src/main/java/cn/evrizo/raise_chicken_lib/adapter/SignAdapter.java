/*
 * Shows a row of daily check-in rewards and lets the user claim the current day's feed. updateData
 * supplies the reward list and the 1-based current day, and each bind picks one of four looks from
 * two facts: whether the position is today (dayCount - 1) and whether that day is checked in.
 * Tapping the feed text calls the check-in API. On success the adapter marks the bean, rebinds the
 * item with a payload so it shows its claimed look, stops the pulse, shows a feed tip dialog, adds
 * feed, sends a statistics event and notifies the listener. While today's unclaimed item is
 * attached, a looping pulse plays on its feed text; it is cleared on detach.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.chicken.FeedState;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到列表适配器
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    private Context context;
    private List<MissionBean.CheckinBean.ListBean> checkinItems;
    /**
     * Width in pixels that the constructor computes once; every bind assigns it to the item's
     * layout params.
     */
    private int itemWidth;
    private SignListener listener;
    /**
     * Created lazily on the first successful check-in and then reused for later check-ins.
     */
    private FeedTipDialogFragment feedTipDialog;
    /**
     * The 1-based current day, so position dayCount - 1 is treated as today. It stays 0 until
     * updateData runs, and then no position matches.
     */
    private int dayCount;
    /**
     * Used to show the feed tip dialog; the success callback checks it for null and for being
     * destroyed before showing.
     */
    private FragmentManager fragmentManager;

    /**
     * The shown code calls onDataChanged after a successful check-in, so the host can refresh its
     * own data.
     */
    public interface SignListener {
        void onDataChanged();
        void onItemRectChanged(Rect rect, boolean isCurrentDay);
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        int screenWidth = ScreenUtils.getScreenWidth();
        // 按屏幕宽度计算每个item的宽度，一行5个
        int totalHorizontalPadding = SizeUtils.dp2px(20);
        int totalItemSpacing = SizeUtils.dp2px(12) * 4; // 4个间距

        // Example: on a 1080 px screen at density 3, padding is 60 px and spacing is 36 × 4 = 144
        // px. That leaves 876 px, and integer division gives itemWidth = 175 px.
        int availableWidth = screenWidth - totalHorizontalPadding - totalItemSpacing;
        itemWidth = availableWidth / 5;
    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // The width is overwritten on every full bind, so recycled views also take the fixed
        // width. The cast expects the inflated item to carry RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        if (checkinItems != null) {
            MissionBean.CheckinBean.ListBean checkinBean = checkinItems.get(position);
            if (checkinBean != null) {
                // Example: with dayCount 3, position 2 is today and shows day 3 through the
                // position + 1 formatting.
                if (position == dayCount - 1) {
                    // 处理当天的特殊状态
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    // Today, already claimed: green day text, a dimmed feed icon, the signed
                    // badge, and the status text reading claimed. The feed text is made invisible.
                    if (checkinBean.isIscheckin()) {
                        // 当天已签到
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        // 显示状态文字，隐藏饲料文字
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setAlpha(1f);

                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1)); // 显示"第X天"
                        // 状态文字显示已领取
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        // Today, unclaimed: the status text is gone and the feed text is visible
                        // with the reward amount. This is the text that pulses and takes the tap.
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setAlpha(0.7f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setVisibility(View.GONE);
                        // 隐藏状态文字，显示饲料文字
                        holder.feedText.setVisibility(View.VISIBLE);
                        holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), checkinBean.getFeed()));
                    }
                } else {
                    // On days other than today, the feed text is only invisible, so it keeps its
                    // layout space. The status text carries that day's information instead.
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    // 处理其他天数的正常状态
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    if (checkinBean.isIscheckin()) {
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);

                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1f);
                        // 显示状态文字
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        // 未签到且不是当天：显示饲料数量，白字
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.dayText.setAlpha(0.7f);
                        // 显示状态文字，显示数量
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setTextSize(18);
                        holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), checkinBean.getFeed()));
                    }
                }
                // 设置点击事件
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> onSignClicked(holder, checkinBean));
            }
        }
    }

    /**
     * Only the string payload sent by checkIn is handled, and it applies the claimed look without
     * rebuilding the rest of the item. With no payloads, the super call falls through to the full
     * bind above.
     */
    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 这里可以处理部分更新，比如只更新某些状态
        if (payloads != null && payloads.size() > 0) {
            if (checkinItems != null) {
                MissionBean.CheckinBean.ListBean checkinBean = checkinItems.get(position);
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新签到信息")) {
                            // 只显示状态文字，隐藏饲料文字
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.feedText.setVisibility(View.INVISIBLE);
                            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1)); // 显示"第X天"
                            holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.dayText.setAlpha(1f);
                            // 显示状态文字
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.statusText.setTextSize(16);
                            holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                            holder.signedIcon.setVisibility(View.VISIBLE);
                            holder.feedIcon.setAlpha(0.6f);
                        }
                    }
                }
            }
        } else {
            // RecyclerView's default implementation ignores payloads and calls the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 签到列表点击事件
     */
    private void onSignClicked(SignViewHolder holder, MissionBean.CheckinBean.ListBean checkinBean) {
        checkIn(holder, checkinBean);
    }

    @Override
    public int getItemCount() {
        // A null list, meaning updateData has not yet supplied one, counts as zero items.
        return checkinItems == null ? 0 : checkinItems.size();
    }

    private void checkIn(SignViewHolder holder, MissionBean.CheckinBean.ListBean checkinBean) {
        // The API call takes no day or amount. The bean is used only to update local state and to
        // read the reward amount on success.
        ChickApi.getInstance().checkIn(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // The bean is updated in the shared list, so later full binds and
                // onViewAttachedToWindow see the day as claimed.
                checkinBean.setIscheckin(true);
                // The position is read when the response arrives. The payload routes to the
                // partial bind, which switches only this item to its claimed look.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                // The partial bind does not touch animations, so the pulse on the feed text has to
                // be stopped explicitly.
                clearItemAnimation(holder.feedText);
                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                // The isAdded check keeps the reused dialog from being added twice. The manager
                // checks skip the dialog when the host is gone, while the rest of the success
                // handling still runs.
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", checkinBean.getFeed());
                }
                FeedState.getInstance().addFeed(checkinBean.getFeed(),true);
                QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number",checkinBean.getFeed()).params("chicken_getfodder_source","签到").send();
                if (listener != null) {
                    listener.onDataChanged();
                }
            }

            @Override
            public void onError(String message) {
                // Failures show a toast only when the message is non-empty; otherwise nothing
                // visible happens.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }


    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundImage;  // 背景图片
        private ImageView feedIcon;         // 饲料图标
        private ImageView signedIcon;       // 已签到图标
        private TextView dayText;           // 天数文字
        private TextView statusText;        // 状态文字：显示领取数量或已领取
        private TextView feedText;          // 领取饲料文字

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    // 清除视图上的动画
    public void clearItemAnimation(View itemView) {
        // The running animation is cancelled, detached from the view, and its reference dropped.
        // This keeps the infinite pulse from continuing on a recycled view.
        if (itemView == null) return;
        if(itemView.getAnimation() !=null) {
            itemView.getAnimation().cancel();
        }
        itemView.clearAnimation();
        itemView.setAnimation(null);
    }

    // 当ViewHolder附加到窗口时调用
    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder == null) return;
        // 只对当天未签到的项目启动动画
        if (holder.getAdapterPosition() == dayCount - 1) {
            MissionBean.CheckinBean.ListBean checkinBean = checkinItems.get(holder.getAdapterPosition());
            if (checkinBean == null) return;
            if (!checkinBean.isIscheckin()) {
                startPulseAnimation(holder);
                return;
            }
        }
        clearItemAnimation(holder.feedText);
    }

    // 启动脉冲放大缩小动画（循环播放）
    public void startPulseAnimation(SignViewHolder holder) {
        // Any earlier pulse is cleared first, so repeated attaches do not stack animations on the
        // same view.
        if (holder.feedText == null) return;

        // 先清除之前的动画
        clearItemAnimation(holder.feedText);

        // 创建动画
        Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE with INFINITE makes the loaded scale animation play forward and then backward
        // without end, until clearItemAnimation cancels it.
        scaleAnim.setRepeatMode(Animation.REVERSE); // 反向播放
        scaleAnim.setRepeatCount(Animation.INFINITE); // 无限循环

        // 只给饲料文字设置动画
        holder.feedText.startAnimation(scaleAnim);
    }

    // 当ViewHolder从窗口移除时调用
    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        // Clearing on detach stops the looping animation while the view is off screen.
        // onViewAttachedToWindow restarts it if the item is still today's unclaimed day.
        super.onViewDetachedFromWindow(holder);
        if (holder == null) return;
        // 清除动画，释放资源
        clearItemAnimation(holder.feedText);
    }

    /**
     * dayCount is always stored. The list is replaced and fully refreshed only when dayRewards is
     * non-null. With null, the old items stay and the new dayCount shows up only on later binds.
     */
    public void updateData(int dayCount, List<MissionBean.CheckinBean.ListBean> dayRewards) {
        this.dayCount = dayCount;
        if (dayRewards != null) {
            checkinItems = dayRewards;
            notifyDataSetChanged();
        }
    }
}
