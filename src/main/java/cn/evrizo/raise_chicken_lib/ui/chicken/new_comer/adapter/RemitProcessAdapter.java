/*
 * Shows a list of RemitProcessBean steps as RecyclerView rows, each with a status icon and a line
 * of text. Status 0, 1 and 2 choose the unselected, loading and selected icons, only status 2 gets
 * dark text, and only status 1 spins its icon. setItems swaps the whole list and rebinds every
 * row. Partial rebinds take a payload string that either redraws the full status look or only the
 * text. The Context is held weakly and read at bind time for colors and the spin animation.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Null until setItems gets a non-null list; getItemCount reports 0 until then, so RecyclerView
     * never calls the bind methods before the list exists.
     */
    private List<RemitProcessBean> items;
    /**
     * Both bind methods read colors and load the animation through this reference, so the Context
     * must still be alive whenever a row is bound.
     */
    private WeakReference<Context> contextRef;
    private int mode = 0;

    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remit_process, viewGroup, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int i) {
        RemitProcessBean item = items.get(i);
        // A null or empty content still clears the text, so a recycled row never shows the
        // previous item's text.
        if (StringUtils.isEmpty(item.getContent())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getContent());
        }

        // Status 0 and 1 share the light gray color; only a finished step (2) is dark.
        if (item.getStatus() == 2) {
            holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        // A status outside 0..2 sets no icon, so the recycled row keeps whatever icon it had.
        if (item.getStatus() == 0) {
            holder.iconView.setImageResource(R.drawable.process_unselect);
        } else if (item.getStatus() == 1) {
            holder.iconView.setImageResource(R.drawable.remit_loading);
        } else if (item.getStatus() == 2) {
            holder.iconView.setImageResource(R.drawable.process_select);
        }

        // A recycled holder may still be spinning from an earlier status-1 row; clearing first
        // stops a row that is now 0 or 2 from rotating.
        if (holder.iconView.getAnimation() != null) {
            holder.iconView.getAnimation().cancel();
            holder.iconView.clearAnimation();
        }
        // Example: status 1 shows the loading icon turning once every 750 ms, forever, with a
        // linear interpolator so the speed stays even between turns.
        if (item.getStatus() == 1) {
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            animation.setDuration(750);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            holder.iconView.startAnimation(animation);
        }

    }

    // 优化点
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 传进来的payload为空, 表示需要刷新整个 item
        if (payloads.isEmpty()) {
            // The base implementation falls through to the two-argument onBindViewHolder, which is
            // the full bind.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        RemitProcessBean item = items.get(position);
        // Several payloads can arrive in one call and are applied in order; non-String payloads
        // and other strings change nothing.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                // "更新进度" repeats the full status rendering of the plain bind, but the spin here
                // takes 500 ms per turn instead of 750 ms.
                if (payload.equals("更新进度")) {
                    if (StringUtils.isEmpty(item.getContent())) {
                        holder.contentView.setText("");
                    } else {
                        holder.contentView.setText(item.getContent());
                    }

                    if (item.getStatus() == 2) {
                        holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                    } else {
                        holder.contentView.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                    }

                    if (item.getStatus() == 0) {
                        holder.iconView.setImageResource(R.drawable.process_unselect);
                    } else if (item.getStatus() == 1) {
                        holder.iconView.setImageResource(R.drawable.remit_loading);
                    } else if (item.getStatus() == 2) {
                        holder.iconView.setImageResource(R.drawable.process_select);
                    }

                    // 在status==1时，加入旋转动画，其余情况取消动画。
                    if (holder.iconView.getAnimation() != null) {
                        holder.iconView.getAnimation().cancel();
                        holder.iconView.clearAnimation();
                    }
                    if (item.getStatus() == 1) {
                        Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                        animation.setDuration(500);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setInterpolator(new LinearInterpolator());
                        holder.iconView.startAnimation(animation);
                    }
                } else if (payload.equals("更新内容")) {
                    if (StringUtils.isEmpty(item.getContent())) {
                        holder.contentView.setText("");
                    } else {
                        holder.contentView.setText(item.getContent());
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null list is ignored and the old one kept. The given list is stored as is, not copied, so
     * later edits to it show only after a notify call.
     */
    public void setItems(List<RemitProcessBean> items) {
        if (items == null){
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Looks up the two child views once per inflated row so that binding reuses them.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView contentView;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
