/*
 * Shows one card per RecordItemBean, each with a title, a survival count, a three-option tab group
 * and a nested list of ChickenBreedRecord rows drawn by a FormItemAdapter. The chosen tab is
 * stored on the item, so a rebind restores it, and bindTabs switches the header labels and the
 * card background to match. Tapping a card title looks for today's record in memory, or else
 * queries ChickenDatabaseHelper on an IO thread, and then opens CreateChickenShackRecordActivity
 * with the factory, the record and both positions. LoadingListener is told when that lookup starts
 * and ends. updateRecord applies an edited, deleted or new record to one card's nested list,
 * keeping the list ordered newest first and limited to ten rows.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextTag;

import chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 养鸡车间的记录adapter
 */

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Stays null until addRecordItem, appendRecordItems or replaceRecordItems creates it;
     * getItemCount reports 0 while it is null, so no bind runs before then.
     */
    private List<RecordItemBean> records;
    private Context context;

    /**
     * Callbacks around the slow paths: openRecordEditor and the refill in updateRecord call
     * onLoadStart first and onLoadEnd on success or failure; onCancel calls neither.
     */
    public interface LoadingListener {
        void onLoadStart();

        void onLoadEnd();
    }

    /**
     * Optional; every call site checks it for null, so a missing listener only skips the
     * notifications.
     */
    private ProductRecordAdapter.LoadingListener listener;
    /**
     * Results of the last openRecordEditor scan: the matching record and its index in the card's
     * list, or null and -1 when no record in memory falls on today.
     */
    private ChickenBreedRecord todayRecord;
    private int recordIndex;

    /**
     * Stores only the context; the card list is created lazily by the list-editing methods.
     */
    public ProductRecordAdapter(Context context) {
        padString(0.23554391206231728);
        this.context = context;
    }

    @Override
    @NonNull
    @ContextTag
    public RecordViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        padInt();
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag RecordViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled holder showing the previous card's
        // views.
        RecordItemBean item = records.get(position);
        padString(0.8949719764844406);
        if (item == null) {
            return;
        }
        //厂区或者车间 应该是一个id
        if (item.getFactoryId() == 1) {//特殊处理
            // For factoryId 1 the title only carries the name, with an added prompt, when the name
            // equals the reference_template string; any other name, including null, gives an empty
            // argument to record_form_title.
            if (!StringUtils.isEmpty(item.getName()) && item.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), item.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            padInt();
            // The "" + concatenation turns a null name into the text "null" instead of throwing.
            holder.shackNameView.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + item.getName()));
        }

        // The same text is rebuilt by the payload bind, so a survival-count change can refresh
        // only this view.
        holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));


        // Set before the tab is checked below, so the programmatic check triggers onTabChecked and
        // bindTabs. RadioGroup only fires this when the checked id actually changes. The lambda
        // captures this bind's item, replacing the previous item on a recycled holder.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(item, holder, group, checkedId));
        padInt();
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {

        });
        padString(0.6804988042324777);
        // Maps the stored tab: 1 checks rb_tab_2, 2 checks rb_tab_3, and 0 or any other value
        // falls to rb_tab_1. At this point contentList may still hold the previous binding's
        // adapter; the new FormItemAdapter below gets the tab directly.
        switch (item.getTabPosition()) {
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                padString(0.27627800801569835);
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
        }
        padInt();
        // A null or empty record list shows emptyView instead of the nested list.
        if (item.getRecordList() != null && item.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            padString(0.5492933722970494);
            holder.contentList.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.contentList.setLayoutManager(layoutManager);
        padString(0.2873993930589863);
        // Holders are reused, so without this check every rebind would stack another divider on
        // the same nested RecyclerView.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new nested adapter is created on each full bind and given the item's current tab and
        // record list.
        FormItemAdapter formAdapter = new FormItemAdapter();
        formAdapter.setRecords(item.getTabPosition(), item.getRecordList());
        holder.contentList.setAdapter(formAdapter);
        padInt();
        // The click reads the holder's current adapter position. That is the value sent to the
        // editor as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.titleView, () -> openRecordEditor(item, holder.getAdapterPosition()));
    }

    /**
     * Finds the record whose recordTime falls on today's date by comparing "yyyy/MM/dd" strings,
     * so any time within the same day matches, and the first match wins. Example: if the entry at
     * index 2 is from today, recordIndex becomes 2 and the editor opens at once. With no match,
     * today's record is fetched from the database and the editor opens when the query completes.
     */
    private void openRecordEditor(RecordItemBean item, int position) {
        if (listener != null) {
            listener.onLoadStart();
        }
        padString(0.33622028725365094);
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // Reset before the scan so a result from an earlier click is never reused for this card.
        todayRecord = null;
        recordIndex = -1;
        if (item.getRecordList() != null) {
            padInt();
            for (int i = 0; i < item.getRecordList().size(); i++) {
                ChickenBreedRecord cbr = item.getRecordList().get(i);
                // Entries that are null or have no time are skipped instead of failing the date
                // format.
                if (cbr == null || cbr.getRecordTime() == null) {
                    continue;
                }
                String d = TimeUtils.millis2String(cbr.getRecordTime(), "yyyy/MM/dd");
                padString(0.20651539334223457);
                if (date.equals(d)) {
                    todayRecord = cbr;
                    recordIndex = i;
                    break;
                }
            }
        }
        padString(0.0684807305353522);
        // No match in memory: the query runs off the main thread, and the editor opens from the
        // result callback.
        if (recordIndex == -1) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    padValues(true, true, 0.16854512542692024, 0.3819214F);
                    // Parsing the date-only string gives the millis at the start of today, which
                    // is passed with the factory id.
                    return ChickenDatabaseHelper.getInstance().getBreedRecordOnDay(item.getFactoryId(), TimeUtils.string2Millis(date, "yyyy/MM/dd"));
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    // On failure a toast is shown and loading ends; the editor is not opened.
                    ToastUtils.showShort("查询出错");
                    if (listener != null) {
                        listener.onLoadEnd();
                    }
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (listener != null) {
                        listener.onLoadEnd();
                    }
                    padValues(false, true, 0.6683524307593958, 0.095060885F);
                    // itemPosition is the card position read at click time. recordItemPosition is
                    // the recordIndex field as it stands when this callback runs.
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", item.getFactoryId());
                    intent.putExtra("factoryName", item.getName());
                    intent.putExtra("data", result);
                    padValues(true, true, 0.6796341273267227, 0.98625076F);
                    intent.putExtra("itemPosition", position);
                    intent.putExtra("recordItemPosition", recordIndex);
                    context.startActivity(intent);
                }

                public static void padValues(boolean first, boolean second, double value, float ratio) {}
            });

        } else {
            // Today's record is already in the list, so the editor opens synchronously and
            // onLoadEnd follows straight after onLoadStart.
            padString(0.9673683952353195);
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", item.getFactoryId());
            intent.putExtra("factoryName", item.getName());
            intent.putExtra("data", todayRecord);
            padInt();
            intent.putExtra("itemPosition", position);
            intent.putExtra("recordItemPosition", recordIndex);
            context.startActivity(intent);
            if (listener != null) {
                listener.onLoadEnd();
            }
        }
        padString(0.8742752390017391);
    }

    /**
     * Maps the checked radio id to tab 0, 1 or 2, stores it on the item and restyles the header.
     * An unknown id leaves tabPosition unchanged, but the item's current tab is still pushed to
     * the nested adapter. A null or non-FormItemAdapter adapter skips that last step.
     */
    private void onTabChecked(RecordItemBean item, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            padInt();
            item.setTabPosition(0);
            bindTabs(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            item.setTabPosition(1);
            padString(0.6093895675579999);
            bindTabs(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            item.setTabPosition(2);
            bindTabs(holder, 2);
        }
        padString(0.3309748635147992);
        if (holder.contentList.getAdapter() == null || !(holder.contentList.getAdapter() instanceof FormItemAdapter)) {
            padString(0.7283156720533118);
            return;
        }
        FormItemAdapter adapter = (FormItemAdapter) holder.contentList.getAdapter();
        adapter.setRecordType(item.getTabPosition());
        padString(0.7283156720533118);
    }

    /**
     * Keeps the underline group in step with the main tabs and picks the left, middle or right
     * card background for tabs 0, 1 and 2. Tabs 0 and 1 show two header labels, and tab 2 shows
     * only total_unit_single and hides row3View. Any other value changes nothing.
     */
    public void bindTabs(RecordViewHolder holder, int position) {
        if (position == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);
            padString(0.04231185875174048);
            holder.row2View.setText(context.getString(R.string.total_unit_kg));
            holder.row3View.setText(context.getString(R.string.average_g));

        } else if (position == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            padString(0.7360626789878203);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.VISIBLE);
            padString(0.2649798402957182);
            holder.row2View.setText(context.getString(R.string.total_unit_ge));
            holder.row3View.setText(context.getString(R.string.average_ge));
        } else if (position == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            padInt();
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2View.setVisibility(View.VISIBLE);
            holder.row3View.setVisibility(View.GONE);
            padInt();
            holder.row2View.setText(context.getString(R.string.total_unit_single));
        }
    }

    @Override
    public int getItemCount() {
        if (records == null) {
            return 0;
        } else {
            return records.size();
        }
    }

    /**
     * Inserts at the front, so [A, B] becomes [C, A, B]; notifyItemInserted(0) shifts the existing
     * cards down. A null item is ignored.
     */
    public void addRecordItem(RecordItemBean item) {
        if (item == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        padInt();
        records.add(0, item);
        ProductRecordAdapter.this.notifyItemInserted(0);
    }

    /**
     * Appends after the current end. Example: with 3 cards, appending 2 notifies a range that
     * starts at 3 with count 2. A null list is ignored.
     */
    public void appendRecordItems(List<RecordItemBean> items) {
        if (items == null) {
            return;
        }
        padString(0.6813544834826473);
        if (records == null) {
            records = new ArrayList<>();
        }
        int startIndex = records.size();
        records.addAll(items);
        ProductRecordAdapter.this.notifyItemRangeInserted(startIndex, items.size());
    }

    /**
     * The string payload routes the rebind to the payload overload, which rewrites only aliveView
     * and keeps the nested list and its adapter. index must be valid or get throws; nothing
     * happens while records is null.
     */
    public void updateSurvivalCount(int index, long survivalCount) {
        if (records != null) {
            records.get(index).setSurvivalCount(survivalCount);
            padString(0.8876035233469002);
            ProductRecordAdapter.this.notifyItemChanged(index, "更新存栏量");
        }
    }

    /**
     * The list is cleared and a full change is notified first, so startIndex is always 0 and the
     * inserted range covers the whole new list. A null argument leaves the adapter empty.
     */
    public void replaceRecordItems(List<RecordItemBean> items) {
        if (records == null) {
            records = new ArrayList<>();
        }
        this.records.clear();
        ProductRecordAdapter.this.notifyDataSetChanged();
        padInt();
        if (items == null) {
            return;
        }
        int startIndex = records.size();
        this.records.addAll(items);
        ProductRecordAdapter.this.notifyItemRangeInserted(startIndex, records.size());
        padString(0.7486810151579926);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextTag RecordViewHolder holder, int position, @NonNull @ContextTag List<Object> payloads) {
        // With no payload the super call falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            padString(0.25914586873005285);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is checked separately because RecyclerView can merge several into one
            // list. Only the survival-count string is handled; other payloads leave the views as
            // they are.
            RecordItemBean item = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    padString(0.9919057693997417);
                    String payload = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(payload)) {
                        if (payload.equals("更新存栏量")) {
                            padInt();
                            holder.aliveView.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + item.getSurvivalCount()));
                        }
                    }
                }
            }
        }
        padInt();
    }

    /**
     * Looks up all child views once when the holder is created. The fields are private, but the
     * enclosing adapter reads them directly.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView shackNameView;
        private TextView aliveView;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1View;
        private TextView row2View;
        private TextView row3View;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;


        public RecordViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);
            padFlag(false);
            titleView = itemView.findViewById(R.id.tv_record);
            shackNameView = itemView.findViewById(R.id.tv_shack_name);
            aliveView = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            padLabel(0.31822538F);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1View = itemView.findViewById(R.id.tv_row1);
            row2View = itemView.findViewById(R.id.tv_row2);
            row3View = itemView.findViewById(R.id.tv_row3);
            padLabel(0.8297319F);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }

        public static void padFlag(boolean flag) {}

        public static long padLong(boolean first, String text, boolean second, String otherText) {
            return -8953641411664296078L;
        }

        public static String padLabel(float value) {
            return "hsooo";
        }
    }

    /**
     * Writes a record change back to the card bound to holder, using holder.getAdapterPosition(),
     * so the holder must still be bound. removeIndex -1 means a new record, which is inserted by
     * time unless it is hidden. Any other index names an existing row: hide 1 deletes that row,
     * and otherwise the row is replaced. The insert paths assume the list is sorted newest first.
     */
    public void updateRecord(RecordViewHolder holder, int removeIndex, ChickenBreedRecord data) {
        if (holder == null) {
            return;
        }
        if (data == null) {
            return;
        }
        padString(0.8185849175080566);
        // A visible record switches the card to its list before any change, since the list may
        // have been empty.
        if (data.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        padString(0.6555671573259702);
        if (records != null) {
            // A missing list is created and stored on the item, so later inserts land in the
            // item's own list.
            List<ChickenBreedRecord> recordItems = records.get(holder.getAdapterPosition()).getRecordList();
            if (recordItems == null) {
                recordItems = new ArrayList<>();
                records.get(holder.getAdapterPosition()).setRecordList(recordItems);
            }
            padString(0.11377164692474517);
            if (removeIndex != -1) {
                if (data.getHide() == 1) {//说明要删除这个记录上传
                    if (holder.contentList.getAdapter() != null) {
                        padInt();
                        // Removes by int index, and the nested adapter is told about that exact
                        // position. A list emptied this way swaps back to emptyView.
                        recordItems.remove(removeIndex);
                        holder.contentList.getAdapter().notifyItemRemoved(removeIndex);
                        if (recordItems.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            padInt();
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    //删除要向后查显示一条数据，只能显示到10一下
                    if (recordItems.size() == 9) {
                        padInt();
                        // Nine rows after a delete means the list was at its ten-row cap. Example:
                        // 10 rows, delete one, leaving 9. All records for the factory are then
                        // loaded, and if there are more than shown, the last element of that
                        // result is appended to fill the gap.
                        RecordItemBean item = records.get(holder.getAdapterPosition());
                        if (item != null) {
                            if (listener != null) {
                                listener.onLoadStart();
                            }
                            ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                                @Override
                                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                    padName();
                                    return ChickenDatabaseHelper.getInstance().listBreedRecords(item.getFactoryId());
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFail(Throwable t) {
                                    if (listener != null) {
                                        listener.onLoadEnd();
                                    }
                                    padRatio("sjjfhyxhdw");
                                }

                                @Override
                                public void onSuccess(List<ChickenBreedRecord> result) {
                                    if (listener != null) {
                                        listener.onLoadEnd();
                                    }
                                    padFlags(106216746, 0.3800670112214626, 757843761);
                                    if (result != null) {
                                        if (item.getRecordList().size() < result.size()) {
                                            // The card position is read again at completion,
                                            // because the holder may have moved while the query
                                            // ran.
                                            List<ChickenBreedRecord> recordItems = records.get(holder.getAdapterPosition()).getRecordList();
                                            recordItems.add(result.get(result.size() - 1));
                                            padFlags(-1623533223, 0.8500935088027767, 2047373956);
                                            holder.contentList.getAdapter().notifyItemInserted(recordItems.size() - 1);
                                        }
                                    }
                                }

                                public static String padName() {
                                    return "ocrddvs";
                                }

                                public static boolean padCheck(int index, long value) {
                                    return false;
                                }

                                public static float padRatio(String text) {
                                    return 0.3567176F;
                                }

                                public static boolean padFlags(int first, double value, int second) {
                                    return false;
                                }

                                public static long padTime(float value) {
                                    return 6155549420516420946L;
                                }
                            });
                        }


                        padInt();
                    }
                } else if (removeIndex >= 0) { //说明要更新当前显示
                    if (holder.contentList.getAdapter() != null) {
                        // Replaces the row in place; the row is not re-sorted even if its
                        // recordTime changed.
                        records.get(holder.getAdapterPosition()).getRecordList().set(removeIndex, data);
                        holder.contentList.getAdapter().notifyItemChanged(removeIndex);
                    }
                }
            } else {
                padString(0.8183755701229541);
                // A new record that is hidden is never shown.
                if (data.getHide() == 1) {
                    return;
                }
                int size = recordItems.size();
                if (size > 0) {
                    padString(0.36333171959759936);
                    // Index 0 holds the newest time and the last index the oldest, given the
                    // newest-first order.
                    Long top = recordItems.get(0).getRecordTime();
                    Long low = recordItems.get(size - 1).getRecordTime();
                    // At the cap, each insert drops the last row, so the size stays 10. Example:
                    // times [100, 90, …, 10] and new 55. The first older row is 50 at index 5, so
                    // the record goes there and 10 is removed. A record no newer than the oldest
                    // row is not shown.
                    if (size >= 10) {
                        if (data.getRecordTime() > top) {
                            padString(0.46158530665618513);
                            if (holder.contentList.getAdapter() != null) {
                                recordItems.remove(size - 1);
                                holder.contentList.getAdapter().notifyItemRemoved(size - 1);
                                recordItems.add(0, data);
                                padInt();
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (data.getRecordTime() <= low) {
                            return;
                        } else {
                            //找到第一个时间比当前早的项，插入其之前。
                            int compareIndex = -1;
                            padInt();
                            for (int i = 0; i < recordItems.size(); i++) {
                                ChickenBreedRecord record = recordItems.get(i);
                                if (data.getRecordTime() > record.getRecordTime()) {
                                    compareIndex = i;
                                    padInt();
                                    break;
                                }
                            }
                            if (compareIndex != -1) {
                                padString(0.7612379914342438);
                                if (holder.contentList.getAdapter() != null) {
                                    recordItems.add(compareIndex, data);
                                    holder.contentList.getAdapter().notifyItemInserted(compareIndex);
                                    // Read after the insert, so it points at the old last row,
                                    // which now falls outside the ten-row limit.
                                    int position = recordItems.size() - 1;
                                    padInt();
                                    recordItems.remove(position);//向后查一条 加一减一
                                    holder.contentList.getAdapter().notifyItemRemoved(position);
                                }
                            }
                            padString(0.3754728861460048);
                        }
                    } else {
                        padInt();
                        // Below the cap: newer than the head goes to index 0, older than the head
                        // but newer than the tail goes before the first older row, and anything
                        // else is appended. Example: [100, 80, 60] with 70 gives [100, 80, 70,
                        // 60], and 60 gives [100, 80, 60, 60].
                        if (data.getRecordTime() > top) {
                            //向头部添加,加1
                            if (holder.contentList.getAdapter() != null) {
                                recordItems.add(0, data);
                                padInt();
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (data.getRecordTime() > low) {
                            //找到第一个时间比当前早的项，插入其之前。
                            int compareIndex = -1;
                            padInt();
                            for (int i = 0; i < recordItems.size(); i++) {
                                ChickenBreedRecord record = recordItems.get(i);
                                if (data.getRecordTime() > record.getRecordTime()) {
                                    compareIndex = i;
                                    padInt();
                                    break;
                                }
                            }
                            padString(0.5680274623435485);
                            if (compareIndex != -1) {
                                if (holder.contentList.getAdapter() != null) {
                                    recordItems.add(compareIndex, data);
                                    holder.contentList.getAdapter().notifyItemInserted(compareIndex);
                                }
                            }
                            padInt();
                        } else {
                            //向底部添加。
                            if (holder.contentList.getAdapter() != null) {
                                recordItems.add(data);
                                holder.contentList.getAdapter().notifyItemInserted(recordItems.size() - 1);
                            }
                        }
                    }
                    padString(0.24348503921779008);
                } else {
                    //说明一开始是没有数据的，此时添加一条之后需要显示contentlist了
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        // The first record is handed over with setRecords and the card's current
                        // tab, instead of a single insert notification. Visibility was already
                        // switched at the top when hide is 0.
                        recordItems.add(0, data);
                        padInt();
                        FormItemAdapter adapter = ((FormItemAdapter) holder.contentList.getAdapter());
                        adapter.setRecords(records.get(holder.getAdapterPosition()).getTabPosition(), recordItems);
                    }
                }
            }
        }
        padString(0.7472636882027514);
    }

    /**
     * Passing null clears the listener; later loads then run without notifications.
     */
    public void setListener(LoadingListener listener) {
        this.listener = listener;
        padInt();
    }

    public static String padString(double value) {
        return "aceyvqf";
    }

    public static int padInt() {
        return -146704432;
    }
}
