/*
 * Shows each chicken shack record as a name with a hide checkbox, and writes checkbox taps
 * straight back into the record objects. The adapter fills its own list through setItems or
 * extends it through addItems. getItems returns that same list, so a caller can read the edited
 * hide values and change flags once the user is done.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextTag;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {

    /**
     * Created on first use and afterwards only cleared or appended to, so the caller's lists are
     * copied in rather than stored.
     */
    private List<ChickenFactoryRecord> items;

    public List<ChickenFactoryRecord> getItems() {
        return items;
    }

    /**
     * Null is ignored. Otherwise the old contents are cleared and a full refresh is issued, then
     * the given records are copied in and announced as inserted.
     */
    public void setItems(List<ChickenFactoryRecord> items) {
        if (items == null) {
            return;
        }

        if (this.items == null)
            this.items = new ArrayList<>();

        this.items.clear();
        notifyDataSetChanged();

        int old = this.items.size();
        this.items.addAll(items);

        notifyItemRangeInserted(old, this.items.size());
    }

    /**
     * Appends after the current rows and announces only that range: 5 rows plus 3 new ones inserts
     * positions 5 to 7.
     */
    public void addItems(List<ChickenFactoryRecord> items) {
        if (items == null) {
            return;
        }

        if (this.items == null)
            this.items = new ArrayList<>();

        int old = this.items.size();
        this.items.addAll(items);

        notifyItemRangeInserted(old, items.size());
    }


    @Override
    public void onBindViewHolder(@NonNull @ContextTag MyShackViewHolder holder, int position) {
        ChickenFactoryRecord record = items.get(position);
        if (record == null)
            return;

        if (StringUtils.isEmpty(record.getName())) {
            holder.getNameView().setText("");
        } else {
            holder.getNameView().setText(record.getName());
        }

        // Only a hide value of 1 counts as checked; any other value leaves the box unchecked.
        if (record.getHide() == 1)
            holder.getHideCheckBox().setChecked(true);
        else {
            holder.getHideCheckBox().setChecked(false);
        }

        // The listener is replaced on each bind so it edits the record now shown. A CheckBox
        // toggles its checked state before the click listener runs, so isChecked already reads the
        // new state: tapping an unchecked row sets hide to 1 and flips the change flag to true,
        // and a second tap sets hide to 0 and flips the flag back to false.
        holder.getHideCheckBox()
                .setOnClickListener(v -> {
                    if (record.isChange()) {
                        record.setChange(false);
                    } else {
                        record.setChange(true);
                    }
                    if (holder.getHideCheckBox()
                            .isChecked())
                        record.setHide((short) 1);
                    else
                        record.setHide((short) 0);
                });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @ContextTag
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull @ContextTag ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_shack, parent, false);

        return new MyShackViewHolder(rootView);
    }

    /**
     * Holds the name view and hide checkbox, looked up once per inflated row.
     */
    public class MyShackViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull @ContextTag View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.tv_shack_name);
            this.hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public TextView getNameView() {
            return nameView;
        }

        public CheckBox getHideCheckBox() {
            return hideCheckBox;
        }
    }
}
