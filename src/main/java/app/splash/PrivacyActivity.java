/*
 * Shows a privacy-consent screen and reports the user's choice to the activity that started it
 * through setResult. Callers use checkPrivacyOrPrompt or startDisagreeForResult, which both launch
 * with REQUEST_CODE. A stored HAS_SHOW_PRIVACY flag records acceptance, and only
 * finishWithResult(RESULT_OK) sets it to true. The screen has two panels in one layout: the normal
 * consent text, and a follow-up shown after a refusal (or on launch with SHOW_DISAGREE) that
 * offers either accepting or leaving the app. Back presses are swallowed, so one of the buttons
 * must end the screen.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.home.R;
import app.core.home.manager.App;

import app.adcache.ActivityInitializer;
import app.adcache.ActivityLauncher;
import app.util2.ToastUtils2;
import app.adcache.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策同意界面
 */
public class PrivacyActivity extends FragmentActivity {
    /**
     * Callers should match this code in onActivityResult; both launchers in this class start the
     * screen with it.
     */
    public static final int REQUEST_CODE = 70;
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";

    private ImageView ivHeader;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvPositive;
    private TextView tvNegative;
    private CheckBox cbPrivacy;
    /**
     * Read from the app config in onCreate; when true, the checkbox is shown and the agree buttons
     * do nothing until it is ticked.
     */
    private boolean mustAgreeProtocol;

    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";

    /**
     * The private constructor means only code inside PrivacyActivity can subclass it. Each
     * anonymous subclass supplies onClick and inherits the blue, non-underlined link look.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Launches straight into the refusal panel: onCreate sees the SHOW_DISAGREE extra and calls
     * showDisagreeContent instead of building the normal text.
     */
    public static void startDisagreeForResult(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Writing false makes the next checkPrivacyOrPrompt launch the consent screen again.
     */
    public static void resetPrivacyAccepted(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
    }

    public static boolean isPrivacyAccepted(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    /**
     * Returns true only if acceptance is already stored. Otherwise it starts this screen and
     * returns false, so the caller must wait for onActivityResult. A null activity returns false
     * and launches nothing.
     */
    public static boolean checkPrivacyOrPrompt(Activity activity) {
        if (activity != null) {
            if (isPrivacyAccepted(activity.getApplicationContext())) {
                return true;
            }
            ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return false;
    }

    /**
     * Hides the first content block, shows the second, and wires the second panel's own buttons
     * and checkbox.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets index the fixed text above: chars 3 to 7 are 隐私政策 and 8 to 12 are 服务条款 (the 、 at
        // index 7 is excluded), so editing the text means recounting both spans.
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyFrom(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementFrom(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(content);
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, title.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvExitApp = findViewById(R.id.tv_exit_app);
        TextView tvContinue = findViewById(R.id.tv_ok);
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        // Reset on each showing, so a tick from an earlier visit never counts as consent.
        cbPrivacy2.setChecked(false);
        if (mustAgreeProtocol) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }
        SpannableStringBuilder reject = new SpannableStringBuilder("拒绝，退出APP");
        reject.setSpan(new AbsoluteSizeSpan(18, true), 0, reject.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvExitApp.setText(reject);
        SpannableStringBuilder agree = new SpannableStringBuilder("同意并继续");
        agree.setSpan(new AbsoluteSizeSpan(18, true), 0, agree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContinue.setText(agree);

        tvExitApp.setOnClickListener(this::onExitClick);
        // The lambda hands in this panel's checkbox (cb_privacy2), because onConfirmClick must
        // check it rather than the first panel's cbPrivacy field.
        tvContinue.setOnClickListener((view) -> onConfirmClick(cbPrivacy2, view));
    }

    private void appendNewline(SpannableStringBuilder content) {
        // A newline sized at 4 dp makes a thin gap between paragraphs rather than a full blank
        // line.
        content.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        cbPrivacy.setChecked(false);
        // Comes from App's config, while exitIfNotRequired reads the same setting from
        // SplashManager's config.
        mustAgreeProtocol = App.getInstance().getAppConfig().isMustAgreeProtocol();

        // The refusal panel sets up its own views, so the normal consent text below is skipped
        // entirely.
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("本隐私政策将向您说明:\n");
        appendNewline(content);
        content.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(content);
        content.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(content);
        content.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(content);
        content.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Range 0 to 12 is exactly the heading 本隐私政策将向您说明: with its newline, made larger, dark and
        // bold.
        content.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Links over the two document titles in the last sentence, counted from its end
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicyFrom(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, content.length() - 38, content.length() - 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreementFrom(PrivacyActivity.this);
            }
        }, content.length() - 31, content.length() - 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sizes are in dp because the second AbsoluteSizeSpan argument is true.
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder agree = new SpannableStringBuilder("同意并继续");
        agree.setSpan(new AbsoluteSizeSpan(18, true), 0, agree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPositive.setText(agree);
        SpannableStringBuilder reject = new SpannableStringBuilder("拒绝");
        reject.setSpan(new AbsoluteSizeSpan(15, true), 0, reject.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNegative.setText(reject);
        tvPositive.setOnClickListener(this::onAgreeClick);
        tvNegative.setOnClickListener(this::onDisagreeClick);

        if (mustAgreeProtocol) {
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as onConfirmClick but checks the first panel's checkbox.
     */
    private void onAgreeClick(View view) {
        if (mustAgreeProtocol) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onDisagreeClick(View view) {
        exitIfNotRequired();
    }

    /**
     * RESULT_CANCELED leaves the stored flag untouched, so the prompt appears again on the next
     * check.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * If agreement is not mandatory, refusing still ends with RESULT_OK, which stores acceptance
     * and notifies QfqBaseInitializer. If agreement is mandatory, the screen stays open and
     * switches to the refusal panel.
     */
    private void exitIfNotRequired() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
            return;
        }
        showDisagreeContent();
    }

    private void onConfirmClick(CheckBox cbPrivacy, View view) {
        if (mustAgreeProtocol) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * On RESULT_OK the flag is stored before finish, so an isPrivacyAccepted call from the
     * caller's onActivityResult already sees true. Passing 0 to overridePendingTransition turns
     * off the closing animation.
     */
    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Both this and openUserAgreement write the same clickedPrivacyPolicy key, so it records that
     * either document was opened, not which one.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openPrivacyProtocol(this);
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openProtocol(this);
    }

    /**
     * Static entry points let the span subclasses reach the private open methods through an
     * explicit activity reference.
     */
    public static void openPrivacyPolicyFrom(PrivacyActivity activity) {
        activity.openPrivacyPolicy();
    }

    public static void openUserAgreementFrom(PrivacyActivity activity) {
        activity.openUserAgreement();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot dismiss the screen without a result.
        // Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
