/*
 * Shows a centered dialog that lists chicken-farm records read from the database in pages of ten,
 * and writes back only the records whose change flag is set. Each page is queried on a background
 * IO thread. Page 1 replaces the list and switches between the list and the empty text, while
 * later pages are appended. On confirm, changed items are collected into a shared field and saved
 * on a background thread, then the save listener is told and the dialog closes. Pull-to-refresh
 * resets to page 1, and load-more stays off until a load succeeds.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.AdRequest;
import annotation.DefaultAdManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private OnSaveListener saveListener;
    private TextView emptyView;
    /**
     * One-based page number shared by the refresh and load-more callbacks and the background
     * query, which reads it when the query runs rather than when the load was requested.
     */
    private int page = 1;
    private final int pageSize = 10;

    private RecyclerView recyclerView;
    private MyShackAdapter adapter;
    private TextView confirmView;

    @Override
    public void onCreate(@Nullable @DefaultAdManager Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog mdialog = dialog;
        // The dialog or its window can be absent, so the layout is only adjusted when both exist.
        if (null != mdialog) {
            Window window = mdialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // Leaves 30dp on each side. For example, a 1080px-wide screen at density 3 gives
                // 1080 - 180 = 900px.
                int dialogWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.width = dialogWidth;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the inflated layout's own background
                // show around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_my_shack;
    }

    @Override
    public void onViewCreated(@NonNull @AdRequest View view, @Nullable @DefaultAdManager Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public interface OnSaveListener
    {
        void onSaved(boolean isRefresh);
    }

    public void initViews(View view)
    {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        confirmView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter = new MyShackAdapter());

        // Load-more stays disabled until the first successful load turns it on, so page 2 cannot
        // be requested before page 1 has arrived.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        loadRecords();

        QfqFunctionUtil.setClickEvent(confirmView, this::confirmChanges);
    }

    @Override
    public void onRefresh(@NonNull @AdRequest RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the result replace the adapter's items instead of being
        // appended.
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @AdRequest RefreshLayout refreshLayout) {
        // The page is advanced before the query, so the background task reads the next page
        // number.
        page++;
        loadRecords();
    }

    /**
     * Holds the changed items picked in confirmChanges, and saveRecords' background task iterates
     * it later.
     */
    private List<ChickenFactoryRecord> records;

    private void confirmChanges()
    {
        if (records == null)
        {
            records = new ArrayList<>();
        }
        // Clearing first means only the items flagged at this confirm are saved, even when the
        // list is reused from an earlier attempt.
        records.clear();
        if (adapter != null)
        {
            List<ChickenFactoryRecord> items = adapter.getItems();
            for (ChickenFactoryRecord item : items)
            {
                if (item.isChange()) {
                    records.add(item);
                }
            }

            // With no changed items, the dialog closes without database writes and without
            // notifying the save listener.
            if (records != null && records.size() > 0) {
                saveRecords();
            }
            else
            {
                dismiss();
            }
        }
        else
        {
            dismiss();
        }
    }


    private void loadRecords()
    {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {

                return ChickenDatabaseHelper.getInstance().listFactoryPageAll(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> records) {

                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (records != null) {
                    for (ChickenFactoryRecord record : records) {
                        // Freshly loaded rows start unflagged, so only rows changed after loading
                        // are saved on confirm.
                        record.setChange(false);
                    }
                }

                // Load-more is enabled after any successful load, even one that returned no rows.
                refreshLayout.setEnableLoadMore(true);

                // On page 1 an empty or null result shows the empty text and hides the list. The
                // adapter keeps whatever items it held before.
                if (page == 1)
                {
                    if (records!= null && records.size() > 0)
                    {
                        if (adapter != null) {
                            adapter.setItems(records);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                else {
                    // A later page that comes back empty appends nothing and leaves the empty-view
                    // state unchanged.
                    if (records != null && adapter != null) {
                        adapter.addItems(records);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {

                // The refresh and load-more indicators are finished on failure too, so they do not
                // keep spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if(t != null) {
                    Log.e("TAG", ""+t.getMessage());
                }

                // Shows a short toast saying the query failed and asking the user to try again
                // later.
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 保存已修改的鸡场记录
     */
    private void saveRecords()
    {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {

                if (records != null)
                {
                    // Each changed record is written with its own updateFactory call, in list
                    // order.
                    for (ChickenFactoryRecord record : records)
                    {
                        ChickenDatabaseHelper.getInstance().updateFactory(record);
                    }
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {

                if (saveListener != null)
                {
                    // The listener always receives true here, so the caller can reload its own
                    // data after a save.
                    saveListener.onSaved(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {

                // On failure the dialog stays open and the listener is not called, so the user can
                // press confirm again.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * If no listener is set, saves still happen and the dialog still closes, but nothing outside
     * is notified.
     */
    public void setSaveListener(OnSaveListener saveListener) {

        this.saveListener = saveListener;
    }
}
