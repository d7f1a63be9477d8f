/*
 * Sets the teenager-mode password in two steps, each a separate instance of this activity chosen
 * by the "type" extra. Step 1 takes a 4-digit code and starts a step 2 instance that carries it as
 * "firstPassWord". Step 2 compares the re-entered code, and on a match it stores
 * TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts an OPEN_TEENAGERS_MODE ActionEvent.
 * Every subscribed instance of this activity finishes on that event, so both steps close together,
 * and CustomSplashActivity continues its splash on the same event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.base2.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import u1721.uf00_2;

import app.game.action.ActionEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {

    private ImageView backButton;

    private TextView titleText, nextButton;

    private CodeEditText passwordInput;


    /**
     * 1 is the first entry and 2 the confirmation. Any other value leaves the layout's default
     * title and button text, and the next button then does nothing.
     */
    private int step = 1;

    /**
     * Null in step 1; in step 2 it holds the code entered in step 1.
     */
    private String firstPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initPage(@Nullable @uf00_2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            step = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }


        bindViews();
        setupListeners();
        updateStepUi();

        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.ff000000)
                .statusBarDarkFont(false)
                .init();

    }




    private void bindViews() {

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        passwordInput = findViewById(R.id.code_edit_text);

    }

    private void updateStepUi() {
        if (step == 1) {
            titleText.setText("设置密码");
            nextButton.setText("下一步");
        } else if (step == 2) {
            titleText.setText("请再次确认密码");
            nextButton.setText("确认");
        }

    }


    private void setupListeners() {

        //返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());

        //下一步按钮
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClicked());

        //密码输入
        passwordInput.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextCompleted(CharSequence text, int position) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextIncomplete(CharSequence text, int position) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }

        });
    }


    private void onNextClicked(){
        // Clicks are ignored until exactly four characters are entered.
        if (passwordInput.getEditableText().toString().length() == 4) {
            if (step == 1) {
                String password = "passWord--->" + passwordInput.getEditableText().toString();

                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", passwordInput.getEditableText().toString());

                // Step 1 is not finished here, so backing out of step 2 returns to the first
                // entry.
                startActivity(intent);
            } else if (step == 2) {
                // A null or empty first code fails here, as does a mismatch. The toast says the
                // entry differs from the first one, and the user stays on step 2 to retry.
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(passwordInput.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");

                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    // No explicit finish follows: this activity's own subscriber receives the
                    // event and finishes, along with the step 1 instance still on the back stack.
                    EventBus.getDefault().post(new ActionEvent("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onCreate(@Nullable @uf00_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps each instance subscribed
        // for its whole life. This is what lets the step 1 instance receive the event posted from
        // step 2.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent actionEvent) {
        if (actionEvent != null && !StringUtils.isEmpty(actionEvent.action)) {
            if (actionEvent.action.equals("OPEN_TEENAGERS_MODE")) {//开启青少年模式
                finish();
            }
        }
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}
