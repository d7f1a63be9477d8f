/*
 * Screen where the user creates a chicken shack by entering a name and a starting count and
 * choosing whether to hide it. initPage finds the views, wires the back and commit clicks, and
 * reads the factory list on an IO thread behind a loading dialog. On commit, validateInput checks
 * the name is non-empty and not already used and the count is a number, storing both texts in
 * fields. saveShack then reads those fields, inserts the record on an IO thread and, for a visible
 * shack, posts an ADD_NEW_CHICKEN_SHACK event before closing. Validation must therefore run before
 * saving.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.game.action.ActionEvent;

import app.ui.base2.BaseActivity;

import chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import filter.NameLengthFilter;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {

    private EditText shackNameInput;
    private CheckBox hideCheckBox;
    private EditText chickCountInput;
    private ImageView backIcon;
    private TextView commitView;
    private TextView titleView;

    /**
     * Written by validateInput and read inside saveShack's background task, so a successful
     * validation must come first.
     */
    private String shackName;
    private String chickCountText;
    /**
     * Created lazily and shared by the initial load and by saving; showLoading reuses the same
     * instance.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏文字和图标显示为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Views must be found first, because bindClicks and loadRecords use commitView, backIcon
        // and titleView.
        initViews();
        bindClicks();
        loadRecords();
    }

    private void initViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitView = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
        shackNameInput.setFilters(new InputFilter[]{new NameLengthFilter(10, this)});
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(commitView, () -> commit());
        QfqFunctionUtil.setClickEvent(backIcon, () -> goBack());
    }

    private void loadRecords() {
        titleView.setText(getTitleText());
        showLoading();
        // The background read only drives the loading dialog; onSuccess hides it and does nothing
        // with the list.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactories();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                hideLoading();
            }

            @Override
            public void onFail(Throwable t) {
                // A failure with a throwable logs its message and toasts it; a null throwable only
                // hides the dialog.
                super.onFail(t);
                hideLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }
        });
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Checking isAdded keeps the same fragment from being shown twice, which FragmentManager
        // rejects, when loading and saving overlap; a destroyed manager is skipped.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        // Safe to call before showLoading ever ran, since a null dialog is just skipped.
        BaseDialogFragment fragment = loadingDialog;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack;
    }

    private void goBack() {
        onBackPressed();
    }

    private void commit() {
        // Commit always passes true, so every failed check shows its toast.
        if (validateInput(true)) {
            saveShack();
        }
    }

    /**
     * Checks run in order: empty name, duplicate name, empty count, then the number format, and
     * the first failure returns false. With showTips false the number is never parsed, so text
     * such as "abc" returns true.
     */
    public boolean validateInput(boolean showTips) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            // The trimmed input is compared exactly, case included, with each stored name; null
            // records and blank names are skipped.
            if (ChickenDatabaseHelper.getInstance().listFactories() != null) {
                for (ChickenFactoryRecord record : ChickenDatabaseHelper.getInstance().listFactories()) {
                    if (record == null || StringUtils.isEmpty(record.getName())) {
                        continue;
                    }
                    if (shackName.equals(record.getName())) {
                        // 已经有这个鸡舍名字了
                        if (showTips) {
                            ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                        }
                        return false;
                    }
                }
            }
        }

        chickCountText = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            if (showTips) {
                try {
                    // Example: "-5" and "007" parse and pass, while "12a" or a value beyond the
                    // long range throws and is rejected.
                    Long.parseLong(chickCountText);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("输入数据有误，请重新输入");
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    public void saveShack() {
        showLoading();
        // ThreadUtils.Task, unlike the SimpleTask used in loadRecords, makes onCancel an override
        // this class must supply, hence the empty body.
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // The checkbox becomes the stored short flag: 1 when hidden, 0 when visible.
                int hia = 0;
                if (hideCheckBox.isChecked()) {
                    hia = 1;
                } else hia = 0;
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                record.setSurvivalCount(Long.parseLong(chickCountText));
                record.setHide((short) hia);
                record.setCreateTime(System.currentTimeMillis());
                // The id returned by the insert is copied back so the event item can reference the
                // new factory.
                long id = ChickenDatabaseHelper.getInstance().insertFactory(record);
                record.setId(id);
                // Only a visible shack yields an item; a hidden one returns null, so no event is
                // posted.
                if (hia == 0) {
                    RecordItemBean target = new RecordItemBean();
                    target.setFactoryId(id);
                    // A null survival count becomes 0 in the item.
                    target.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    target.setName(shackName);
                    target.setHide(hia != 0);
                    target.setCreateTime(record.getCreateTime());
                    return target;
                }
                return null;
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();
                // Listeners get the new item through EventBus; the activity then closes in either
                // case.
                if (result != null) {
                    EventBus.getDefault().post(new ActionEvent("ADD_NEW_CHICKEN_SHACK", result));
                }
                finish();
            }

            @Override
            public void onCancel() {

            }

            // On failure the activity stays open with the inputs intact, so the user can commit
            // again.
            @Override
            public void onFail(Throwable t) {
                hideLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("添加失败");
                }
            }
        });
    }
}
