/*
 * Shows whether teenager mode is on, taken from the "status" intent extra, and acts on the next
 * button. When the mode is off, the button opens TeenagersSetPassWordActivity at its first step
 * and closes this page. When it is on, the page shows the code input and turns the mode off only
 * if the typed 4-digit code equals the stored TEENAGERS_PASSWORD. The next button's color tracks
 * whether the code is complete.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base2.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import u1721.uf00_2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The path lets callers open this page through ARouter by a path string rather than by class.
 */
@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {

    private ImageView backButton;

    private TextView titleText, nextButton;

    private CodeEditText passwordInput;


    private int status = 0; // 0-未开启   1-已开启
    @Override
    public int getLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initPage(@Nullable @uf00_2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            // A missing extra keeps status 0. Values other than 0 or 1 leave updateUi with nothing
            // to do and make the next button do nothing.
            status = getIntent().getIntExtra("status", 0);
        }

        //绑定布局
        bindViews();
        //事件监听
        setupListeners();
        //更新界面
        updateUi();

        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.ff000000)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    private void bindViews() {

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        passwordInput = findViewById(R.id.code_edit_text);

    }

    private void updateUi() {
        if (status == 1) {
            nextButton.setText("关闭青少年模式");
            titleText.setText("已开启");
            passwordInput.setVisibility(View.VISIBLE);
            // In the on state the button starts in the lighter color and turns darker only when
            // the code input reports a complete code.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("开启青少年模式");
            titleText.setText("未开启");
            passwordInput.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }

    }


    private void setupListeners() {

        //返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());

        //下一步按钮
        QfqFunctionUtil.setClickEvent(nextButton, ()->onNextClicked());

        //密码输入
        passwordInput.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextCompleted(CharSequence text, int position) {
                // The color swap applies only in the on state; in the off state the input is
                // hidden and the button keeps its darker color.
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextIncomplete(CharSequence text, int position) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void closePage(){
        finish();
    }


    private void onNextClicked(){
        if (status == 0) {
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            // Clicks are ignored silently unless exactly four characters are entered.
            if (passwordInput.getEditableText().toString().length() == 4) {
                String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // An empty stored password never matches, so the mode cannot be turned off and the
                // wrong-password toast shows.
                if (!StringUtils.isEmpty(password) && password.equals(passwordInput.getEditableText().toString())) {
                    // Writing "" rather than removing the key is enough, because the splash's
                    // password check treats an empty value as unset.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtils.showShort("密码错误");
                    return;
                }
            } else {
                return;
            }
        }
    }

}
