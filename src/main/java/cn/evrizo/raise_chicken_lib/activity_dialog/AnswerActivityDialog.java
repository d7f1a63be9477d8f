package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ad.view.NativeFeedAdView;
import app.home.ads.AdLauncher;
import app.ui.base2.BaseActivity;
import app.util.ValidateUtils;
import app.util.WeakRefCache;
import app.util2.AdSelector;
import app.chicken.FeedState;
import api.chick.ApiCallback;
import api.chick.ChickApi;
import annotation.AttributeSetTag;

import listener.VideoAdListener;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Two-choice quiz shown as a dialog-styled activity. A correct pick plays a rewarded video and
 * then claims the reward; a wrong pick marks the choice red and points the finger hint at the
 * right answer.
 */
public class AnswerActivityDialog extends BaseActivity {
    private ConstraintSet answerOneSet;
    private CustomAnswerBean answerBean;
    private ImageView resultTwoImage;
    private ImageView closeImage;
    private ConstraintSet answerTwoSet;
    private TextView answerOneText;
    private ImageView resultOneImage;
    private LottieAnimationView fingerAnimation;
    private TextView answerTwoText;
    private ConstraintLayout answerTwoLayout;
    private CountDownTimer countDownTimer;
    private NativeFeedAdView nativeFeedAd;
    private ConstraintSet contentSet;
    private TextView questionText;
    private ConstraintLayout contentLayout;
    private CoinLoadDialogFragment coinLoadDialog;
    private ConstraintLayout answerOneLayout;
    private boolean answered = false;

    private void selectAnswerOne() {
        selectAnswer(0);
        resetState();
    }

    private void selectAnswerTwo() {
        selectAnswer(1);
    }

    private void closeDialog() {
        finish();
        noopValue();
    }

    /**
     * The static accessors let the anonymous CountDownTimer below reach these private fields.
     */
    public static LottieAnimationView getFingerAnimation(AnswerActivityDialog answerActivityDialog) {
        return answerActivityDialog.fingerAnimation;
    }

    public static ConstraintLayout getContentLayout(AnswerActivityDialog answerActivityDialog) {
        return answerActivityDialog.contentLayout;
    }

    public static ConstraintSet getContentSet(AnswerActivityDialog answerActivityDialog) {
        return answerActivityDialog.contentSet;
    }

    private void bindViews() {
        this.contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        buildTrackKey(0.19130409f, 2028668627, 0.08712655f);
        this.closeImage = (ImageView) findViewById(R.id.iv_close);
        this.questionText = (TextView) findViewById(R.id.tv_question);
        this.answerOneLayout = (ConstraintLayout) findViewById(R.id.cl_answer_one);
        this.resultOneImage = (ImageView) findViewById(R.id.iv_result_one);
        buildTrackKey(0.24576545f, 1487032817, 0.9635408f);
        this.answerOneText = (TextView) findViewById(R.id.tv_answer_one);
        this.answerTwoLayout = (ConstraintLayout) findViewById(R.id.cl_answer_two);
        this.resultTwoImage = (ImageView) findViewById(R.id.iv_result_two);
        this.answerTwoText = (TextView) findViewById(R.id.tv_answer_two);
        noopValue();
        this.fingerAnimation = (LottieAnimationView) findViewById(R.id.lottie_finger);
        this.nativeFeedAd = (NativeFeedAdView) findViewById(R.id.native_feed_ad);
        // clone() copies the constraints the inflated layout has now, so it must run after
        // findViewById. A later applyTo() rewrites every child's constraints from this set, so
        // edits must go through contentSet rather than the layout params.
        this.contentSet = new ConstraintSet();
        this.contentSet.clone(this.contentLayout);
        resetState();
        this.answerOneSet = new ConstraintSet();
        this.answerOneSet.clone(this.answerOneLayout);
        this.answerTwoSet = new ConstraintSet();
        this.answerTwoSet.clone(this.answerTwoLayout);
        resetState();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(this.closeImage, () -> closeDialog());
        noopValue();
        QfqFunctionUtil.setClickEvent(this.answerOneLayout, () -> selectAnswerOne());
        QfqFunctionUtil.setClickEvent(this.answerTwoLayout, () -> selectAnswerTwo());
        trackEvent(0.9010222188812044d, true, "hhlfiwl");
    }

    private void showAnswers() {
        this.nativeFeedAd.loadAd();
        this.questionText.setText(this.answerBean.getQuestion() + "");
        buildTrackKey(0.13480234f, 574509732, 0.18999612f);
        List<CustomAnswerBean.AnswerData> data = this.answerBean.getData();
        // The answer rows are filled and the finger is positioned only when there are exactly two
        // answers. Otherwise the rows keep their layout defaults and only the question text is
        // set.
        if (data != null && data.size() == 2) {
            // true when the first answer is the correct one; the finger hint points at it
            boolean z = false;
            CustomAnswerBean.AnswerData answerData = data.get(0);
            if (answerData.isCorrect()) {
                this.resultOneImage.setImageResource(R.drawable.correct_icon);
                z = true;
            } else {
                trackEvent(0.3105719902604386d, false, "bsynmkmyrb");
                this.resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            // The "A  " and "B  " prefixes (two spaces) label the rows; the content text follows.
            this.answerOneText.setText("A  " + answerData.getAnswerContent());
            CustomAnswerBean.AnswerData answerData2 = data.get(1);
            if (answerData2.isCorrect()) {
                buildTrackKey(0.88840824f, -924423907, 0.73238134f);
                this.resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                this.resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            resetState();
            this.answerTwoText.setText("B  " + answerData2.getAnswerContent());
            // In ConstraintSet, sides 1..4 are LEFT, RIGHT, TOP and BOTTOM. All four are cleared
            // first so the finger ends up anchored to exactly one answer row, not stretched
            // between both.
            this.contentSet.clear(this.fingerAnimation.getId(), 1);
            this.contentSet.clear(this.fingerAnimation.getId(), 3);
            noopValue();
            this.contentSet.clear(this.fingerAnimation.getId(), 2);
            this.contentSet.clear(this.fingerAnimation.getId(), 4);
            // If neither answer is flagged correct, the hint falls through to answer two.
            if (z) {
                this.contentSet.connect(this.fingerAnimation.getId(), 1, this.answerOneLayout.getId(), 1);
                buildTrackKey(0.86820054f, 740570811, 0.31786394f);
                this.contentSet.connect(this.fingerAnimation.getId(), 2, this.answerOneLayout.getId(), 2);
                this.contentSet.connect(this.fingerAnimation.getId(), 3, this.answerOneLayout.getId(), 3);
                this.contentSet.connect(this.fingerAnimation.getId(), 4, this.answerOneLayout.getId(), 4);
            } else {
                noopValue();
                this.contentSet.connect(this.fingerAnimation.getId(), 1, this.answerTwoLayout.getId(), 1);
                this.contentSet.connect(this.fingerAnimation.getId(), 2, this.answerTwoLayout.getId(), 2);
                this.contentSet.connect(this.fingerAnimation.getId(), 3, this.answerTwoLayout.getId(), 3);
                this.contentSet.connect(this.fingerAnimation.getId(), 4, this.answerTwoLayout.getId(), 4);
            }
            resetState();
            this.contentSet.applyTo(this.contentLayout);
        }
        // This runs once for 5000 ms; ticks are ignored. If no answer is picked in 5 s, onFinish
        // reveals the finger hint. selectAnswer cancels it on the first tap.
        this.countDownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long j) {
            }

            @Override
            public void onFinish() {
                // 0 is View.VISIBLE. Visibility is set through the set and applied, so it stays
                // consistent with the constraints stored in contentSet.
                AnswerActivityDialog.getContentSet(AnswerActivityDialog.this).setVisibility(AnswerActivityDialog.getFingerAnimation(AnswerActivityDialog.this).getId(), 0);
                unusedVoid(-9197484117842396451L, 0.8747378003786458d, false);
                AnswerActivityDialog.getContentSet(AnswerActivityDialog.this).applyTo(AnswerActivityDialog.getContentLayout(AnswerActivityDialog.this));
            }

            public static float unusedFloat(long j) {
                return 0.51645803f;
            }

            public static void unusedVoid(long j, double d, boolean z) {
            }
        };
        try {
            noopValue();
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        noopValue();
    }

    public static void requestRewardFromDialog(AnswerActivityDialog answerActivityDialog, String str, int i, int i2, String str2) {
        answerActivityDialog.requestAward(str, i, i2, str2);
    }

    public static CoinLoadDialogFragment getCoinLoadDialog(AnswerActivityDialog answerActivityDialog) {
        return answerActivityDialog.coinLoadDialog;
    }

    /**
     * The fixed 2 passed to adAward matches the missionType extra sent on success and the amount
     * taken by consumeRemain.
     */
    private void requestAward(String str, int i, int i2, String str2) {
        ChickApi.getInstance().adAward(str, i, i2, str2, 2, new ApiCallback<AdAwardBean>() {
            @Override
            public void onError(String str3) {
                if (!StringUtils.isEmpty(str3)) {
                    unusedFlag(0.6257858f, false);
                    ToastUtils.showShort(str3);
                }
            }

            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                // The per-device counter only grows while below 5 and then stays at 5. For
                // example, 4 becomes 5, and 5 stays 5.
                int decodeInt = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                unusedId(false, "rhjjlxwo");
                if (decodeInt < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", decodeInt + 1);
                }
                FeedState.getInstance().consumeRemain(2);
                unusedScore(0.6899542973182556d);
                // Navigation and finish only happen when the response carries feed data. Otherwise
                // the dialog stays open after a successful call.
                if (adAwardBean != null && adAwardBean.getFeed() != null) {
                    FeedState.getInstance().setWeight(adAwardBean.getFeed().getWeight());
                    FeedState.getInstance().hasMission.setValue(true);
                    unusedId(true, "morfxsqs");
                    FeedState.getInstance().setAddWeight(adAwardBean.getFeed().getAddWeight());
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    unusedFlag(0.13716632f, true);
                    AnswerActivityDialog.this.startActivity(intent);
                    AnswerActivityDialog.this.finish();
                }
            }

            public static void unusedText(String str3) {
            }

            public static long unusedNumber(double d, double d2) {
                return 3101265148897170872L;
            }

            public static boolean unusedFlag(float f, boolean z) {
                return true;
            }

            public static float unusedScore(double d) {
                return 0.90486634f;
            }

            public static long unusedId(boolean z, String str3) {
                return -7953881772744385666L;
            }
        });
    }

    private void selectAnswer(int i) {
        // answered is set only for a correct pick. Wrong picks can be retried, and taps after a
        // correct pick are ignored, so the reward video is requested at most once.
        if (this.answered) {
            return;
        }
        buildTrackKey(0.6916409f, -947504448, 0.93664235f);
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The index is 0 or 1 from the two row click handlers.
        List<CustomAnswerBean.AnswerData> data = this.answerBean.getData();
        if (data == null || data.size() != 2) {
            return;
        }
        CustomAnswerBean.AnswerData answerData = data.get(i);
        resetState();
        if (answerData.isCorrect()) {
            this.answered = true;
            if (i == 0) {
                this.answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                this.answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                this.answerOneSet.setVisibility(this.resultOneImage.getId(), 0);
                resetState();
                this.answerOneSet.applyTo(this.answerOneLayout);
            } else if (i == 1) {
                this.answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                this.resultTwoImage.setVisibility(0);
                noopValue();
                this.answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                this.answerTwoSet.setVisibility(this.resultTwoImage.getId(), 0);
                this.answerTwoSet.applyTo(this.answerTwoLayout);
            }
            trackEvent(0.8970841837069227d, true, "iyp");
            if (this.coinLoadDialog == null) {
                this.coinLoadDialog = new CoinLoadDialogFragment();
            }
            // Showing is skipped when the fragment manager is destroyed or the fragment is already
            // added. Showing an added fragment again throws IllegalStateException.
            if (!getSupportFragmentManager().isDestroyed() && !this.coinLoadDialog.isAdded()) {
                this.coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            noopValue();
            AdLauncher.loadRewardedVideoByCode(this, "chicken_ans_reward", new VideoAdListener() {
                public String videoToken;

                @Override
                public void onVideoShow(String str) {
                    this.videoToken = str;
                    unusedAmount(0.15059687659278953d, "guvqbrql");
                }

                @Override
                public void onResponse(boolean z, String str) {
                    // The loading dialog is dismissed for both success and failure of the video.
                    if (AnswerActivityDialog.getCoinLoadDialog(AnswerActivityDialog.this) != null) {
                        AnswerActivityDialog.getCoinLoadDialog(AnswerActivityDialog.this).dismiss();
                    }
                    if (z) {
                        unusedCode(0.9444855f, 517257497961727542L, "tpqxg");
                        // The same type value 4 goes to both the eCPM report and the award
                        // request; keep them in step.
                        int i2 = AdSelector.getStoredCount(4);
                        String str2 = null;
                        unusedCode(0.03488624f, 6214977836784702540L, "nqrix");
                        // videoToken is set only in onVideoShow. If the video was never shown,
                        // null is reported and sent instead of an encrypted token.
                        String str3 = this.videoToken;
                        if (str3 != null) {
                            str2 = QfqAESUtil.encrypt(str3);
                        }
                        ValidateUtils.reportRewardEcpm(str, i2, 4, str2);
                        unusedRatio(496090467, 4236397983204910244L);
                        AnswerActivityDialog.requestRewardFromDialog(AnswerActivityDialog.this, str, i2, 4, str2);
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                    unusedLabel(0.8462967368408632d, false, -3202985257343512015L, 0.32964598585706495d);
                }

                @Override
                public void onVideoSkip() {
                    VideoAdListener.super.onVideoSkip();
                }

                public static int unusedCode(float f, long j, String str) {
                    return 1391128113;
                }

                public static String unusedLabel(double d, boolean z, long j, double d2) {
                    return "uphwr";
                }

                public static long unusedAmount(double d, String str) {
                    return 1533100291124896509L;
                }

                public static float unusedRatio(int i2, long j) {
                    return 0.44229907f;
                }
            });
        } else {
            resetState();
            // A wrong pick shows the finger at once. It was already anchored to the correct row in
            // showAnswers.
            this.contentSet.setVisibility(this.fingerAnimation.getId(), 0);
            this.contentSet.applyTo(this.contentLayout);
            if (i == 0) {
                this.answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                trackEvent(0.15264699212521848d, false, "mlurvj");
                this.answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                this.answerOneSet.setVisibility(this.resultOneImage.getId(), 0);
                this.answerOneSet.applyTo(this.answerOneLayout);
            } else if (i == 1) {
                resetState();
                this.answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                this.resultTwoImage.setVisibility(0);
                this.answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                this.answerTwoSet.setVisibility(this.resultTwoImage.getId(), 0);
                this.answerTwoSet.applyTo(this.answerTwoLayout);
            }
        }
        buildTrackKey(0.97135395f, -1826090681, 0.2556631f);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. It is consumed here and onBackPressed is empty, so the close
        // icon is the only way out.
        if (i != 4) {
            resetState();
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle bundle) {
        // Data arrives through the shared cache under "answer_data", not through the intent. The
        // entry is removed once read, so a later launch cannot pick up stale data. If it is absent
        // or of another type, the activity finishes at once.
        Object obj = WeakRefCache.getInstance().get("answer_data");
        resetState();
        if (obj instanceof CustomAnswerBean) {
            this.answerBean = (CustomAnswerBean) obj;
            WeakRefCache.getInstance().remove("answer_data");
            // Order matters. showAnswers needs the bound views and the cloned sets, and listeners
            // are attached last so no tap lands before the answers are filled.
            bindViews();
            showAnswers();
            setListeners();
            return;
        }
        noopValue();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    public static void resetState() {
    }

    public static boolean trackEvent(double d, boolean z, String str) {
        return true;
    }

    public static String buildTrackKey(float f, int i, float f2) {
        return "rtefjfnpia";
    }

    public static double noopValue() {
        return 0.4755729076713594d;
    }
}
