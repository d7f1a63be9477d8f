/*
 * Binds a list of withdrawal options into rows showing an amount, an optional tag, a countdown or
 * a coin progress bar, and a selection highlight. A full bind sets each row element from the
 * item's type, amount fields and selected flag. Partial binds, driven by string payloads, refresh
 * only the progress, the selection style or the countdown. Each holder's layout changes go through
 * a ConstraintSet cloned once per holder and pushed with applyTo, so values set there persist
 * across rebinds of that holder. Tapping an unselected row reports its position to the
 * OnSelectListener; the selection flag lives on the item beans, which the adapter reads but never
 * sets.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.ContextTag;

import app.util.TimeFormatUtils;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    private OnSelectListener listener;
    private Context context;
    /**
     * Holds the reference given to setItems without copying it; it stays null until the first
     * non-null list arrives, and getItemCount reports 0 until then.
     */
    private List<WithDrawItemBean> items;

    /**
     * The context supplies the drawables and colors for the selection and tag styles; a null
     * listener makes taps do nothing.
     */
    public WithDrawAdapter(Context ctx, OnSelectListener listener) {
        this.context = ctx;
        this.listener = listener;
    }

    /**
     * Receives the adapter position of a tapped row that was not already selected.
     */
    public interface OnSelectListener {
        void onSelect(int pos);
    }

    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyText;
        private TextView flagText;
        private TextView timeText;
        private ProgressBar progressBar;
        private TextView currentProgressText;
        private ConstraintLayout parentLayout;
        /**
         * Cloned from the row's root layout when the holder is built; binds edit visibilities and
         * the progress label's horizontal bias in it, and these take effect only when applyTo is
         * called on parentLayout.
         */
        private ConstraintSet constraintSet;
        private ImageView selectFlag;

        public WithDrawViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);

            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * Returns early for a selected row, so tapping the current choice again fires no callback; pos
     * is the position captured at the row's last full bind.
     */
    private void onItemClick(WithDrawItemBean itemBean, int pos, View view) {
        if (itemBean.isSelect()) return;
        if (listener != null) {
            listener.onSelect(pos);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Partial bind: with no payloads it falls back to the full bind through the base class;
     * otherwise each string payload refreshes one part of the row, and other payloads are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextTag WithDrawViewHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Reads the same item as the full bind at this position; binds only happen when
            // getItemCount is above zero, so items is non-null here.
            WithDrawItemBean itemBean = items.get(position);
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    if (obj.equals("金币更新")) {
                        if (itemBean.getMinCoin() != 0) {
                            // Same progress math as the full bind: 350 of 1000 coins gives 0.35, a
                            // bar value of 35, the label "35%" and a bias of 0.15; at or above the
                            // minimum the bar is filled and the bias set to 1.
                            float percent = (float) (itemBean.getCurrentCoin()) / itemBean.getMinCoin();
                            if (percent >= 1) {
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1f);
                                holder.currentProgressText.setText("100%");
                            } else {
                                // Truncates rather than rounds, so 0.999 shows 99%; this value is
                                // on a 0 to 100 scale, while the filled case uses the bar's own
                                // max.
                                int current = (int) (percent * 100);
                                holder.progressBar.setProgress(current);
                                // Keeps the label's bias 0.2 behind the fill fraction; fills below
                                // 20% would give a negative bias, so they clamp to 0 (0.1 gives
                                // -0.1, stored as 0).
                                float horizontalBias = percent - 0.2f;
                                if (horizontalBias > 0f) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), horizontalBias);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0f);
                                }
                                holder.currentProgressText.setText(current + "%");
                            }
                        } else {
                            // A zero minimum would divide by zero, so the bar and label are reset
                            // to empty instead.
                            holder.progressBar.setProgress(0);
                            holder.currentProgressText.setText("0%");
                        }
                    } else if (obj.equals("取消选中") || obj.equals("选中")) {
                        // 根据是否选中，修改对应背景样式
                        if (itemBean.isSelect()) {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                        } else {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                        }
                        // Pushes the selection-flag visibility, along with any other changes
                        // pending in the set, to the row.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    } else if (obj.equals("更新时间")) {
                        // Only a positive remaining time rewrites the text; at zero or below, the
                        // last countdown text stays.
                        if (itemBean.getRemainTimeSeconds() > 0) {
                            String time = TimeFormatUtils.formatHms(itemBean.getRemainTimeSeconds());
                            holder.timeText.setText(time + "后失效");
                        }
                    }
                }
            }
        }
    }

    /**
     * Full bind: sets everything the row shows, because a recycled holder and its reused
     * constraint set still carry the previous item's state.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextTag WithDrawViewHolder holder, int position) {
        WithDrawItemBean itemBean = items.get(position);
        // Type 1 rows show the countdown and tag; any type other than 1, 2 or 3 leaves the four
        // visibilities as the set last had them.
        if (itemBean.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE); // 不显示进度条
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE); // 不显示进度文字
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE); // 显示提现时间
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE); // 显示提现条目标志
            holder.flagText.setText("新人提现");
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            if (itemBean.getRemainTimeSeconds() > 0) {
                String time = TimeFormatUtils.formatHms(itemBean.getRemainTimeSeconds());
                holder.timeText.setText(time + "后失效");
            }
        } else if (itemBean.getType() == 2) {
            // Type 2 rows show coin progress toward the minimum in place of a countdown.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE); // 显示进度条
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE); // 显示进度文字
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE); // 不显示提现时间
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE); // 显示提现条目标志
            holder.flagText.setText("红包提现");
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            if (itemBean.getMinCoin() != 0) {
                float percent = (float) (itemBean.getCurrentCoin()) / itemBean.getMinCoin();
                if (percent >= 1) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1f);
                    holder.currentProgressText.setText("100%");
                } else {
                    int current = (int) (percent * 100);
                    holder.progressBar.setProgress(current);
                    float horizontalBias = percent - 0.2f;
                    if (horizontalBias > 0f) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), horizontalBias);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0f);
                    }
                    holder.currentProgressText.setText(current + "%");
                }
            } else {
                holder.progressBar.setProgress(0);
                holder.currentProgressText.setText("0%");
            }
        } else if (itemBean.getType() == 3) {
            // Type 3 rows hide all four extras and show only the amount.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE); // 不显示进度条
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE); // 不显示进度文字
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE); // 不显示提现时间
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE); // 不显示提现条目标志
        }

        // Type 3 takes its amount from the award weight, types 1 and 2 convert the minimum coin
        // count, and other types keep the previous text.
        if (itemBean.getType() != 1 && itemBean.getType() != 2) {
            if (itemBean.getType() == 3) {
                // Integer division drops the remainder: a weight of 55 shows "5元".
                int yuan = itemBean.getAwardWeight() / 10;
                SpannableString spannableString = new SpannableString(yuan + "元");
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                // Sizes only the final unit character at 17sp; the digits keep the view's own text
                // size.
                spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 1, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(spannableString);
            }
        } else {
            // 10000 Coin --> 1 元
            BigDecimal minGold = new BigDecimal(itemBean.getMinCoin()).divide(new BigDecimal(10000));
            // 保留两位小数，四舍五入
            String minMoneyStr = minGold.setScale(2, RoundingMode.HALF_UP).toPlainString();
            // The amount is minCoin divided by 10000 at two decimals, rounded half up: 12345 coins
            // give "1.23" and 3000 give "0.30".
            if (!StringUtils.isEmpty(minMoneyStr)) {
                // Drops a single trailing zero, so "0.30" becomes "0.3" and "1.00" becomes "1.0".
                if (minMoneyStr.endsWith("0")) minMoneyStr = minMoneyStr.substring(0, minMoneyStr.length() - 1);
                SpannableString spannableString = new SpannableString(minMoneyStr + "元");
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 1, spannableString.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(spannableString);
            } else {
                holder.moneyText.setText("");
            }
        }

        // Uses the same selection styling as the payload path, so a full bind and a partial bind
        // produce the same look.
        if (itemBean.isSelect()) {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }
        // Applies every visibility and bias change made above in one step.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The click handler captures this bind's item and position; the next full bind of the
        // holder replaces it.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(itemBean, position, v);
        });
    }

    /**
     * A null list is ignored and the old list kept; any other list replaces the reference and
     * redraws every row.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Inflates the row without attaching it to parent, since RecyclerView attaches rows itself.
     */
    @NonNull
    @Override
    public @ContextTag WithDrawViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(v);
    }
}
