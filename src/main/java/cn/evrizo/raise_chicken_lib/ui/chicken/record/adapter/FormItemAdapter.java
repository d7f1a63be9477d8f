/*
 * Feeds a RecyclerView with one row per chicken breeding record, showing a date and one or two
 * figures chosen by a shared record type. The list and the type are set together through
 * setRecords, or the type alone through setRecordType. Each bind reads both to decide which
 * columns are visible and how their values are computed. prependRecords inserts further batches at
 * the top of the same stored list and announces only the inserted range.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.ContextTag;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * Stored exactly as given by setRecords, so prependRecords later inserts into that same list
     * object; it stays null until one of them supplies a list.
     */
    private List<ChickenBreedRecord> records;
    /**
     * Selects the column layout used by every row; the type values are noted in onBindViewHolder.
     */
    private int recordType;

    /**
     * A null list is ignored and the previous list and type stay in place; otherwise both change
     * and every row is rebound.
     */
    public void setRecords(int recordType, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }

        this.records = records;
        this.recordType = recordType;

        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows only when the type actually changes, since the same list is then shown with
     * different columns.
     */
    public void setRecordType(int recordType) {
        if (recordType == this.recordType) {
            return;
        }

        this.recordType = recordType;

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @ContextTag FormItemViewHolder holder, int position) {
        // 类型：0 饲料，1 产蛋，2 死亡；只有饲料和产蛋显示第三列；
        if (recordType != 0 && recordType != 1) {
            // Visibility is set on every bind, before the null check, because a recycled holder
            // may still carry the visibility left by another type.
            holder.getInfo3View().setVisibility(View.GONE);
        } else {
            holder.getInfo3View().setVisibility(View.VISIBLE);
        }

        ChickenBreedRecord record = records.get(position);
        if (record == null) {
            return;
        }

        // The timestamp is read as epoch milliseconds by millis2String and formatted with the
        // yyyy/MM/dd pattern.
        if (record.getRecordTime() != null) {
            String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(time)) {
                holder.getInfo1View().setText("");
            } else {
                holder.getInfo1View().setText(time);
            }
        }

        if (recordType == 2) {
            if (record.getDeadCount() != null) {
                holder.getInfo2View().setText("" + record.getDeadCount());
            } else {
                holder.getInfo2View().setText("" + 0);
            }
        } else if (recordType == 1) {
            holder.getInfo2View().setText("" + record.getEggCount());

            // 产蛋数 / 存活数；
            if (record.getEggCount() == null || record.getSurvivalCount() == null) {
                holder.getInfo3View().setText("" + 0);
            } else {
                // BigDecimal.divide throws ArithmeticException on a zero divisor, so a survival
                // count of zero or less shows 0 instead of dividing.
                if (record.getSurvivalCount() > 0) {
                    BigDecimal eggCount = new BigDecimal(record.getEggCount());
                    BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                    // The rate is rounded half-up to three decimals: 7 eggs from 9 birds gives
                    // 0.777… and shows 0.778.
                    String result = eggCount.divide(survivalCount, 3, RoundingMode.HALF_UP).toPlainString();
                    if (StringUtils.isEmpty(result)) {
                        holder.getInfo3View().setText("" + 0);
                    } else {
                        holder.getInfo3View().setText(result);
                    }
                } else {
                    holder.getInfo3View().setText("" + 0);
                }
            }
        } else if (recordType == 0) {
            // 饲料消耗；
            if (record.getFeedAmount() != null) {
                BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                // The feed amount is always shown with two decimals, so 2.5 becomes 2.50.
                holder.getInfo2View().setText("" + feedAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            } else {
                holder.getInfo2View().setText("" + 0);
            }

            // 饲料转化率；  (消耗饲料总量 / 存栏家禽的总数量) * 1000;
            if (record.getFeedAmount() == null || record.getSurvivalCount() == null) {
                holder.getInfo3View().setText("" + 0);
            } else {
                if (record.getSurvivalCount() > 0) {
                    BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                    BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                    // Multiplying by ten three times scales by 1000 before dividing, so 12.5 feed
                    // over 40 birds gives 12500 / 40 = 312.5, shown as 312.50; the divide already
                    // yields scale 2, so the following setScale leaves the value unchanged.
                    String result = feedAmount.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                            .divide(survivalCount, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    holder.getInfo3View().setText("" + result);
                } else {
                    holder.getInfo3View().setText("" + 0);
                }
            }
        } else {
            // Any type outside 0 to 2 shows 0 in the second column; the third column was already
            // hidden above.
            holder.getInfo2View().setText("" + 0);
            holder.getInfo3View().setText("" + 0);
        }
    }

    @Override
    public int getItemCount() {
        // Zero before any list is supplied, so the RecyclerView shows no rows until data arrives.
        return records == null ? 0 : records.size();
    }

    @NonNull
    @ContextTag
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);

        return new FormItemViewHolder(view);
    }

    /**
     * A null list is ignored; otherwise the stored list is created if absent, the new records go
     * in front of the current ones in their given order, and only positions 0 to records.size() -
     * 1 are announced, so existing rows shift rather than being rebound.
     */
    public void prependRecords(int type, List<ChickenBreedRecord> records) {

        if (records == null) {
            return;
        }

        if (this.records == null)
            this.records = new ArrayList<>();


        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }

    /**
     * Looks up the three column views once per inflated row, so each bind only sets text and
     * visibility.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {

        private TextView info1View;
        private TextView info2View;
        private TextView info3View;

        public FormItemViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);

            info1View = itemView.findViewById(R.id.tv_info1);
            info2View = itemView.findViewById(R.id.tv_info2);
            info3View = itemView.findViewById(R.id.tv_info3);

        }

        public TextView getInfo1View() {
            return info1View;
        }

        public TextView getInfo2View() {
            return info2View;
        }

        public TextView getInfo3View() {
            return info3View;
        }
    }

}
