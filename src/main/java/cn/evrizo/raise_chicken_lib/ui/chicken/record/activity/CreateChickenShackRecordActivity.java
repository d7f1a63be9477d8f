package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.game.action.ActionEvent;

import chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adds today's breeding record of a chicken shack, or edits the record it is given ("data"):
 * alive, dead and egg counts and the feed amount; a hidden record is taken off the list. The
 * result goes to the records list as UPDATE_RECORD_ITEM and UPDATE_FACTORY_ALIVE_COUNT events,
 * with the list positions it was opened for ("itemPosition", "recordItemPosition").
 */
public class CreateChickenShackRecordActivity extends CreateChickenShackActivity {

    private EditText survivalCountInput;
    private EditText deadCountInput;
    private EditText eggCountInput;
    private EditText feedAmountInput;
    private CheckBox hideCheckBox;

    private long factoryId;
    private String factoryName;
    private ChickenBreedRecord record;
    private int itemPosition;
    private int recordItemPosition;

    private long survivalCount;
    private long deadCount;
    private long eggCount;
    private double feedAmount;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Defaults are factory id 0 and -1 for both positions. The positions are only passed back
        // in the events, never used here.
        factoryId = getIntent().getLongExtra("factoryId", 0L);
        factoryName = getIntent().getStringExtra("factoryName");
        // Null means a new record. Otherwise the same object is filled in and updated in place.
        record = getIntent().getParcelableExtra("data");
        itemPosition = getIntent().getIntExtra("itemPosition", -1);
        recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);

        survivalCountInput = findViewById(R.id.et_survival_count);
        deadCountInput = findViewById(R.id.et_dead_count);
        eggCountInput = findViewById(R.id.et_egg_count);
        feedAmountInput = findViewById(R.id.et_feed_amount);
        hideCheckBox = findViewById(R.id.cb_hide_record);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getTitleText());

        // A null count leaves its field empty, and validation then refuses the save until
        // something is typed in.
        if (record != null) {
            setNumber(survivalCountInput, record.getSurvivalCount());
            setNumber(deadCountInput, record.getDeadCount());
            setNumber(eggCountInput, record.getEggCount());
            setNumber(feedAmountInput, record.getFeedAmount());
            // Hide is stored as a number; only 1 counts as hidden.
            hideCheckBox.setChecked(record.getHide() == 1);
        }

        TextView commitView = findViewById(R.id.tv_commit);
        ImageView backIcon = findViewById(R.id.iv_back_icon);
        // validateInput parses the fields into the member counts that saveShack reads, so it must
        // pass first.
        QfqFunctionUtil.setClickEvent(commitView, () -> {
            if (validateInput(true)) {
                saveShack();
            }
        });
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackPressed());
    }

    private void setNumber(EditText input, Number value) {
        if (value != null) {
            input.setText(String.valueOf(value));
        }
    }

    @Override
    public String getTitleText() {
        // A null shack name shows as empty text in the title format.
        return String.format(getResources().getString(R.string.record_form_title), factoryName == null ? "" : factoryName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public boolean validateInput(boolean showTips) {
        String survivalText = survivalCountInput.getText().toString().trim();
        String deadText = deadCountInput.getText().toString().trim();
        String eggText = eggCountInput.getText().toString().trim();
        String feedText = feedAmountInput.getText().toString().trim();
        // Any empty field stops the save. The toast only shows when showTips is true.
        if (StringUtils.isEmpty(survivalText) || StringUtils.isEmpty(deadText)
                || StringUtils.isEmpty(eggText) || StringUtils.isEmpty(feedText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // Counts must be whole numbers and feed may be decimal, so "12.5" in a count field fails
        // here. Negative numbers are accepted.
        try {
            survivalCount = Long.parseLong(survivalText);
            deadCount = Long.parseLong(deadText);
            eggCount = Long.parseLong(eggText);
            feedAmount = Double.parseDouble(feedText);
        } catch (NumberFormatException e) {
            if (showTips) {
                ToastUtils.showShort("输入数据有误，请重新输入");
            }
            return false;
        }
        return true;
    }

    @Override
    public void saveShack() {
        showLoading();
        // Read on the main thread before the background task starts, so the task never touches the
        // view.
        short hide = (short) (hideCheckBox.isChecked() ? 1 : 0);
        ThreadUtils.executeByIo(new ThreadUtils.Task<RefreshFormBean>() {
            @Override
            public RefreshFormBean doInBackground() throws Throwable {
                // An edit writes into the passed record itself, keeping its id and record time.
                ChickenBreedRecord target = record != null ? record : new ChickenBreedRecord();
                target.setFactoryId(factoryId);
                target.setSurvivalCount(survivalCount);
                target.setDeadCount(deadCount);
                target.setEggCount(eggCount);
                target.setFeedAmount(feedAmount);
                target.setHide(hide);
                // A new record gets the current time once. An edit keeps its first time.
                if (target.getRecordTime() == null) {
                    target.setRecordTime(System.currentTimeMillis());
                }
                // A null id means the record was never stored. The returned id is kept, so the
                // events carry it.
                if (target.getId() == null) {
                    target.setId(ChickenDatabaseHelper.getInstance().insertBreedRecord(target));
                } else {
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(target);
                }
                RefreshFormBean bean = new RefreshFormBean();
                bean.setChickenBreedRecord(target);
                bean.setItemPosition(itemPosition);
                bean.setRecordItemPosition(recordItemPosition);
                // The shack's alive count follows its latest visible record.
                bean.setAliveCount(ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId));
                return bean;
            }

            @Override
            public void onSuccess(RefreshFormBean result) {
                hideLoading();
                // Both events carry the same bean. The screen closes only after a successful save.
                EventBus.getDefault().post(new ActionEvent("UPDATE_RECORD_ITEM", result));
                EventBus.getDefault().post(new ActionEvent("UPDATE_FACTORY_ALIVE_COUNT", result));
                finish();
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                // On failure the screen stays open with its input. A null throwable only hides the
                // loading.
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("保存失败");
                }
            }
        });
    }
}
