/*
 * Binds a list of home-screen mission rows to a RecyclerView and handles taps on each row's status
 * button. setMissions stores the list and forces a full rebind. The full onBindViewHolder fills in
 * the icon, the progress or quiz text and the status button, editing each holder's cloned
 * ConstraintSet and then applying it to the row. The payload overload refreshes only the status
 * button when it receives the "更新时间" payload, so a countdown can tick without redrawing progress.
 * Taps go to onMissionAction, which shows a toast or starts one of three dialog activities
 * depending on status and type.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util.TimeFormatUtils;

import annotation.ContextTag;
import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页任务列表中的适配器
 */
public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String TAG = "IndexMissionNewAdapter";
    /**
     * Stays null until setMissions is called; getItemCount treats null as an empty list, so
     * nothing binds before data arrives.
     */
    private List<IndexMissionData> missions;
    /**
     * Used both to resolve colors and drawables and to start the dialog activities from
     * onMissionAction.
     */
    private Context context;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @NonNull
    @ContextTag
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionNewViewHolder(inflate);
    }

    /**
     * Keeps the caller's list reference rather than copying it, then redraws every row, because
     * notifyDataSetChanged carries no per-item diff.
     */
    public void setMissions(List<IndexMissionData> missions) {
        this.missions = missions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag IndexMissionNewViewHolder holder, int position) {
        // Type 1 is a withdrawal progress row and type 2 is a quiz row; any other type skips both
        // branches and leaves whatever constraint state the holder last held.
        IndexMissionData data = missions.get(position);
        holder.iconView.setImageResource(data.getIconRes());
        if (data.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            String currentLog = "currentProgress--->" + data.getCurrentProgress();
            String totalLog = "totalProgress--->" + data.getTotalProgress();
            // The ratio of current to total progress, scaled to a whole percent; values at or
            // above 100 are clamped just below.
            int currentPercent = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100);
            String percentLog = "currentPercent--->" + currentPercent;
            // Default text, kept for chick data even at 100%; only a completed non-chick mission
            // replaces it with the amount text.
            holder.contentView.setText("满100%必可提现");
            if (currentPercent >= 100) {
                currentPercent = 100;
                holder.progressBar.setProgress(holder.progressBar.getMax());
                //设置分数自定义
                if (!data.isChickData()) {
                    // Total progress is divided by 10000 and rounded HALF_UP to two decimals, and
                    // then a single trailing zero is dropped. For example, 15000 gives "1.50" and
                    // then "1.5", while 10000 gives "1.00" and then "1.0", because only one zero
                    // is removed.
                    String allToAmount = new BigDecimal(data.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(allToAmount)) {
                        if (allToAmount.endsWith("0")) {
                            allToAmount = allToAmount.substring(0, allToAmount.length() - 1);
                        }
                    }
                    String canWidthDraw = "可提现" + allToAmount + "元";
                    SpannableString ss = new SpannableString(canWidthDraw);
                    if (!StringUtils.isEmpty(allToAmount)) {
                        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                        // Index 3 skips the three-character prefix "可提现", so the color covers
                        // exactly the amount digits and stops before "元".
                        ss.setSpan(span, 3, 3 + allToAmount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(ss);
                }
            } else {
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");

            // The percent label's horizontal bias trails the bar by 0.2 and is held within 0 to
            // 0.8. For example, 50% gives 0.3, 10% gives 0, and 100% gives 0.8, so the label stays
            // inside the row.
            float percent = currentPercent / 100f;
            //百分比区间限定
            percent = Math.max(percent - 0.2f, 0.0f);
            percent = Math.min(percent, 0.8f);

            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), percent);
        } else if (data.getType() == 2) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);

            // Nothing is clamped here, and the progress group is hidden because quiz rows show no
            // bar.
            SpannableString ss = new SpannableString("答题领金币");
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
            // Indices 3 to 5 color the last two characters, "金币".
            ss.setSpan(span, 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(ss);
        }

        // The ConstraintSet is cloned once per holder and reused, so the visibility and bias set
        // above only take effect here. Edits also carry over to the next bind of a recycled holder
        // unless they are overwritten.
        holder.constraintSet.applyTo(holder.itemLayout);
        // Status 1 means ready to claim, 2 means cooling down, 3 means done for today, and 4 means
        // ready to withdraw. The text and background chosen here must match the payload branch
        // below so that partial refreshes look the same.
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                holder.statusView.setText("去提现");
            } else if (data.getType() == 2) {
                holder.statusView.setText("去领钱");
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        } else if (data.getStatus() == 2) {
            if (data.getType() == 2) {
                // The remaining freeze time is formatted by TimeFormatUtils; the newline puts
                // "后可领" on a second line inside the button.
                String currentFreezeSeconds = TimeFormatUtils.formatDuration(data.getFreezeseconds());
                holder.statusView.setText(currentFreezeSeconds + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (data.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (data.getStatus() == 4) {
            if (data.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }
        // The lambda captures the data object from this bind, so a tap acts on the status the row
        // had when it was last fully bound.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> this.onMissionAction(data));
    }

    /**
     * Status 3 and status 2 only show a toast, and status 2 repeats the remaining time. Status 1
     * opens the extra red-packet dialog for type 1 or the quiz dialog for type 2, and status 4
     * opens the withdraw dialog whatever the type.
     */
    private void onMissionAction(IndexMissionData data) {
        if (data.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else {
            if (data.getStatus() == 1) {
                //点击去领钱
                if (data.getType() == 1) {
                    //额外红包
                    Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                    context.startActivity(intent);
                } else if (data.getType() == 2) {
                    //答题
                    Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                    context.startActivity(intent);
                }
            } else if (data.getStatus() == 2) {
                //倒计时
                ToastUtils.showShort(TimeFormatUtils.formatDuration(data.getFreezeseconds()) + "后可领");
            } else if (data.getStatus() == 4) {
                //提现
                Intent intent = new Intent(context, WithDrawActivityDialog.class);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag IndexMissionNewViewHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string payload triggers work; payloads of other types or
                    // other strings are ignored, leaving the row untouched.
                    if (((String) payload).equals("更新时间")) {
                        // Reads the current list entry, so the status and freeze seconds shown are
                        // whatever the data object holds at refresh time. Icon, text and progress
                        // are not redrawn.
                        IndexMissionData data = missions.get(position);
                        if (data.getStatus() == 1) {
                            if (data.getType() == 1) {
                                holder.statusView.setText("去提现");
                            } else if (data.getType() == 2) {
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        } else if (data.getStatus() == 2) {
                            if (data.getType() == 2) {
                                String currentFreezeSeconds = TimeFormatUtils.formatDuration(data.getFreezeseconds());
                                String currentTime = "当前剩余时间--->" + currentFreezeSeconds;
                                holder.statusView.setText(currentFreezeSeconds + "\n后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        } else if (data.getStatus() == 3) {
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        } else if (data.getStatus() == 4) {
                            if (data.getType() == 1) {
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }

    // Helpers that only return fixed values.
    public static String nationalFact(String text, float value, String suffix) {
        return "iway";
    }

    public static String localeLabel(double value) {
        return "tmxijtu";
    }

    public static String passage(double value) {
        return "vowril";
    }

    public static double trackValue(long value) {
        return 0.3783507789400927;
    }

    public static int markerValue() {
        return -550696350;
    }

    /**
     * Caches the row's view lookups once per inflated item, so binding never calls findViewById.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        public ImageView redPacketIcon;
        public Group progressGroup;
        public TextView statusView;
        public ConstraintLayout itemLayout;
        public ConstraintSet constraintSet;

        public IndexMissionNewViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);

            // Cloning copies the constraints of the inflated cl_item layout, so later visibility
            // and bias edits start from the XML layout's constraints.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        // Helpers that only return fixed values.
        public static long seedOffset(boolean first, long value, boolean second) {
            return -1066990130411214296L;
        }

        public static float contextFlag(boolean flag) {
            return 0.9671018f;
        }

        public static long seedValue() {
            return -1778505556662138413L;
        }
    }
}
