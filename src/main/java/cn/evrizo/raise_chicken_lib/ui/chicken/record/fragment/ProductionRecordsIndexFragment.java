/*
 * Shows a production-record screen: a header of totals (alive count, today's feed, eggs and
 * deaths) sits above a paged, pull-to-refresh list of records. Both are read through
 * ChickenDatabaseHelper on an IO thread, and the results are applied on the main thread. On the
 * first resume, default data is inserted first; then the header is loaded and a list refresh is
 * started. A refresh resets pageIndex to 1 and replaces the list, while load-more increments it
 * and appends. EventBus action events reload the header or patch single list rows in place.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.game.action.ActionEvent;
import app.ui.base2.BaseFragment;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import chicken.db.ChickenDatabaseHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import annotation.AttributeSetTag;
import annotation.ContextTag;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录
 */
public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Log tag shared by every error log in this class.
     */
    private final static String VERIFY_TAG = "verify";
    /**
     * 1-based page number read by loadRecords; onRefresh resets it to 1 and onLoadMore increments
     * it before the query, and onSuccess checks it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TextView totalAliveText;
    private TextView consumptionText;
    private TextView eggCountText;
    private TextView deadCountText;
    private TextView myShackButton;
    private TextView addChickensButton;
    private ProductRecordAdapter adapter;
    /**
     * Milliseconds of the last day check; 0 means the fragment has not resumed yet, and onResume
     * compares it against today to reload the header after the date changes.
     */
    private long lastRefreshTime = 0;
    private LoadingDialogFragment loadingDialog;
    /**
     * Becomes true on the first onResume; onCreateView reads it so a view created after that point
     * reloads data itself instead of waiting for setup that already ran.
     */
    private boolean loaded = false;

    public void onCreate(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first so a repeated onCreate cannot register twice; it lasts
        // until onDestroy, even while no view exists, which is why eventMessage null-checks the
        // views.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    public void onCreateView(Bundle savedInstanceState) {
        // Views and the adapter are rebuilt on every call, so initViews must run before any
        // loading touches them.
        initViews();
        if (loaded) {
            loadOverview();
            refreshLayout.autoRefresh();
        }
    }

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread and handles three action strings; any other action, or a null or
     * empty one, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(ActionEvent event) {
        if (event == null) {
            return;
        }
        if (StringUtils.isEmpty(event.action)) {
            return;
        }
        // A new shack can change both the totals and the record list, so both are reloaded.
        if (event.action.equals("ADD_NEW_CHICKEN_SHACK")) {
            loadOverview();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            return;
        }
        // The header is reloaded only when the edited record's time is today, because its figures
        // cover today; the list row is patched in place without a full refresh.
        if (event.action.equals("UPDATE_RECORD_ITEM")) {
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean) event.payload;
                if (bean != null && bean.getChickenBreedRecord() != null) {
                    if (bean.getChickenBreedRecord().getRecordTime() != null) {
                        if (TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                            loadOverview();
                        }
                    }
                }
                if (recyclerView != null) {
                    // -1 marks a payload with no list position, so no row is touched.
                    if (bean.getItemPosition() != -1) {
                        if (recyclerView.getLayoutManager() != null) {
                            // findViewByPosition returns null for rows that are not currently laid
                            // out, so off-screen rows are skipped here.
                            View itemView = recyclerView.getLayoutManager().findViewByPosition(bean.getItemPosition());
                            if (itemView == null) {
                                return;
                            }
                            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                            if (viewHolder == null) {
                                return;
                            }
                            if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                                // getRecordItemPosition selects the record inside that row's view
                                // holder.
                                adapter.updateRecord((ProductRecordAdapter.RecordViewHolder) viewHolder, bean.getRecordItemPosition(), bean.getChickenBreedRecord());
                            }
                        }
                    }
                }
                return;
            }
            return;
        }

        // Only the row's alive count changes here; the header is not reloaded.
        if (event.action.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean) event.payload;
                if (recyclerView != null) {
                    if (bean.getItemPosition() != -1) {
                        if (recyclerView.getLayoutManager() != null) {
                            if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                                ProductRecordAdapter productRecordAdapter = (ProductRecordAdapter) recyclerView.getAdapter();
                                productRecordAdapter.updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: last check yesterday at 23:50, resume today at 08:00, so isToday is false, the
        // time is reset and the header reloads. On the very first resume only the time is stored,
        // because loadInitialData loads the header.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadOverview();
            }
        } else {
            lastRefreshTime = System.currentTimeMillis();
        }
        if (loaded) {
            return;
        }
        // Setting the flag before loading means the default-data setup runs once per fragment
        // instance.
        loaded = true;
        loadInitialData();
    }

    @Override
    public void onRefresh(@NonNull @ContextTag RefreshLayout refreshLayout) {
        // The page must be reset before loadRecords so that onSuccess replaces the list instead of
        // appending.
        pageIndex = 1;
        loadRecords();
    }

    /**
     * 加载生产记录列表
     */
    public void loadRecords() {
        // doInBackground reads pageIndex on the IO thread, and onSuccess reads it again on the
        // main thread to pick between replace and append.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                // Both indicators are stopped because a failure can come from either a refresh or
                // a load-more.
                finishRefresh();
                if (throwable != null) {
                    Log.e(VERIFY_TAG, throwable.getMessage() + "");
                }
                ToastUtils.showShort("查询失败");
            }

            @Override
            public void onSuccess(List<RecordItemBean> recordItemBeans) {
                finishRefresh();
                // The adapter is null until initViews has run.
                if (null == adapter) {
                    return;
                }
                if (pageIndex == 1) {
                    adapter.replaceRecordItems(recordItemBeans);
                } else {
                    adapter.appendRecordItems(recordItemBeans);
                }
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listRecordItems(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull @ContextTag RefreshLayout refreshLayout) {
        // Example: after a refresh loads page 1, the first load-more asks for page 2 with 10 items
        // and appends them.
        pageIndex++;
        loadRecords();
    }

    /**
     * 加载初始化数据
     */
    public void loadInitialData() {
        // The dialog stays up while defaults are inserted; success and failure both hide it and
        // still start a list refresh.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                loadOverview();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable throwable) {
                // On failure the header is not loaded, but the list refresh still runs and the
                // error message is shown.
                hideLoading();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (throwable != null) {
                    Log.e(VERIFY_TAG, throwable.getMessage() + "");
                    ToastUtils.showShort(throwable.getMessage() + "");
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Default rows are written before the first header and list queries, so those
                // queries see them.
                ChickenDatabaseHelper.getInstance().insertDefaultData(getContext());
                return true;
            }
        });
    }

    /**
     * 加载统计数据
     */
    private void loadOverview() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onSuccess(VerifyIndexBean result) {
                // A null result leaves the previous header values in place.
                if (result != null) {
                    totalAliveText.setText(result.getTotalAliveCount() + "只");
                    // Rounded half-up to two decimals and printed without exponent notation, so
                    // 3.456 shows as 3.46千克.
                    BigDecimal d = new BigDecimal(result.getTodayConsumeFeed());
                    consumptionText.setText(d.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    eggCountText.setText(result.getTodayEggCount() + "只");
                    deadCountText.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable throwable) {
                if (throwable != null) {
                    Log.e(VERIFY_TAG, throwable.getMessage() + "");
                }
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getVerifyIndex();
            }
        });
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        // Both calls are made because callers do not track whether a refresh or a load-more is
        // running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 初始化 UI
     */
    public void initViews() {
        addChickensButton = (TextView) findViewById(R.id.tv_add_chickens);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // The header TextViews are used by loadOverview without null checks, so they must be bound
        // before it runs.
        totalAliveText = (TextView) findViewById(R.id.tv_total_alive);
        consumptionText = (TextView) findViewById(R.id.tv_consumption);
        eggCountText = (TextView) findViewById(R.id.tv_egg);
        deadCountText = (TextView) findViewById(R.id.tv_dead);
        myShackButton = (TextView) findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackButton, this::openMyShackDialog);
        QfqFunctionUtil.setClickEvent(addChickensButton, this::openCreateShack);
        // This fragment handles both refresh and load-more, which feed pageIndex.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ProductRecordAdapter(getContext());
        // The adapter's loading callbacks share the same dialog as the initial setup.
        adapter.setListener(new ProductRecordAdapter.LoadingListener() {
            @Override
            public void onLoadStart() {
                showLoading();
            }

            @Override
            public void onLoadEnd() {
                hideLoading();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // SizeUtils.dp2px converts 20dp to pixels for the decoration.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 打开我的鸡舍
     */
    private void openMyShackDialog() {
        final MyShackDialogFragment myShackDialogFragment = new MyShackDialogFragment();
        // A confirmed save can change shacks, so both the list and the header are reloaded.
        myShackDialogFragment.setSaveListener(new MyShackDialogFragment.OnSaveListener() {
            @Override
            public void onSaved(boolean isSaved) {
                if (isSaved) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadOverview();
                }
            }
        });
        // Showing through a destroyed FragmentManager would throw, so the dialog is skipped once
        // the fragment is torn down.
        if (!myShackDialogFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            myShackDialogFragment.show(getChildFragmentManager(), "myShack");
        }
    }

    /**
     * 打开创建鸡舍页面
     */
    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    /**
     * The dialog is dismissed only when added, so a call before any show, or a second call, does
     * nothing.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showLoading() {
        try {
            // One dialog is created lazily and reused; the isAdded check stops setup and adapter
            // callbacks from adding it twice.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (loadingDialog.isAdded()) {
                return;
            }
            if (getParentFragmentManager().isDestroyed()) {
                return;
            }
            loadingDialog.show(getChildFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
