/*
 * Runs a share board. It shows the user's avatar, a greeting and a QR image, and lets the user
 * pick one of three channels: wechat, circle or copylink. Each channel panel is tagged with its
 * channel name, and `shareChannel` holds the current choice. `updateChannelState` highlights the
 * panel whose tag matches. The share button and the hand image both call `performShare`. That
 * either sends a screenshot of the board through `ShareManager` or copies an invitation text, then
 * reports a share statistic built from server counts.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import app.ui.base2.BaseActivity;

import sharing.ShareManager;

import annotation.AttributeSetTag;

import appstate.ImageLoader;
import appstate.AppStateHolder;

import app.util2.ToastUtils2;

import urls.UrlUtils;

import app.ads4.AdUtils;

import app.settings2.ParamStore;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {


    /**
     * The starting value decides which panel is highlighted when the board first opens.
     */
    private String shareChannel = "wechat";//默认分享渠道

    public ShareBoardActivity() {
        trackEvent("jqw", 0.9765377909768145, 0.6569069811668675);
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // A null nickname is formatted into the greeting as the text "null".
        String name = AppStateHolder.getInstance().getUserInfo().nickname;
        checkReady();
        ImageView headerIv = findViewById(R.id.header_iv);
        ImageLoader.loadAvatar(getApplicationContext(), AppStateHolder.getInstance().getUserInfo().headImgUrl, headerIv);

        setTextById(R.id.desc_tv, String.format("Hi，我是 %s，这个群真的在发红包，我已领10元，试试你能领多少", name));

        ImageView qrCode = findViewById(R.id.share_board_zing_iv);
        // Builds baseUrl + "home/share-code?id=<device id>&alias=<FLAVOR param>", which is then
        // passed through `UrlUtils.buildUrl` before loading.
        StringBuilder zingUrl = new StringBuilder(UrlUtils.getBaseUrl() + "home/share-code").append("?id=").append(AdUtils.getDeviceId()).append("&alias=").append(ParamStore.getInstance().getParam("FLAVOR"));
        logAction("wglo");
        ImageLoader.load(getApplicationContext(), UrlUtils.buildUrl(zingUrl.toString()), qrCode);

        bindChannelView(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        checkReady();
        bindChannelView(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        bindChannelView(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeBoard());
        checkReady();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> {
            onShareClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    /**
     * Each panel layout must contain `title_tv` and `dot_iv`. The tag is set before
     * `updateChannelState`, because selection is decided by comparing that tag with
     * `shareChannel`.
     */
    private void bindChannelView(int parentId, String tag, String text, int imgId) {
        LinearLayout parentView = findViewById(parentId);
        checkReady();
        parentView.setTag(tag);
        TextView titleTv = parentView.findViewById(R.id.title_tv);
        titleTv.setText(text);
        Drawable shareImg = getResources().getDrawable(imgId);
        checkReady();
        // `setCompoundDrawables` draws using the drawable's own bounds, so without setting them
        // the icon would have zero size.
        shareImg.setBounds(0, 0, shareImg.getMinimumWidth(), shareImg.getMinimumHeight());
        titleTv.setCompoundDrawables(null, shareImg, null, null);
        updateChannelState(parentView);
        QfqFunctionUtil.setClickEvent(parentView, () -> selectChannel(tag));
    }

    private void performShare() {
        // The text embeds the "SHARE_URL" intent extra. If the extra is missing, the text reads
        // "null" there. Only the copylink channel uses this text.
        String url = getIntent().getStringExtra("SHARE_URL");
        String content = String.format(
                "在吗，快来领取我发的红包吧\n" +
                        "第1步：点击在浏览器下载【%s】\n" +
                        "第2步：登录领取红包\n" +
                        "红包领不完，提现秒到账~", url
        );
        formatRatio(0.6241415301664325);
        switch (shareChannel) {
            case "wechat":

                // Both image channels capture the same panel and differ only in the method code
                // passed to `ShareManager`: 100 for wechat, 200 for circle.
                shareScreenshot(100);

                break;
            case "circle":
                checkReady();
                shareScreenshot(200);

                break;
            case "copylink":
                // The same text is first set as a plain-text clip and then through `setText`,
                // after which a toast confirms the copy and the board closes.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                logAction("fnalns");
                // 将文本内容放到系统剪贴板里。
                clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
                clipboard.setText(content);
                ToastUtils2.showToast(ShareBoardActivity.this, "复制成功");
                checkReady();
                finish();
                break;
            default:
                break;
        }

        logAction("oqvbxoov");
        // Every branch except an unknown channel has already called `finish()`, but the statistics
        // request is still sent after it. Its callbacks touch no views of this activity.
        reportShareStat();
    }

    /**
     * The bitmap is taken from `share_board_pnl` as it is drawn right now, and the activity
     * finishes right after handing it over.
     */
    private void shareScreenshot(int method) {
        View root = findViewById(R.id.share_board_pnl);
        ShareManager.getInstance().shareImage(this, captureView(root), method);
        checkReady();
        finish();
    }

    private void reportShareStat() {
        // Both outcomes send a "shareEvent" event. On error the two counts are the string "-1".
        HttpRequestBuilder.ofGet(UrlUtils.getBaseUrl(), "home/share-stat-data").execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                statusCode();
                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", "-1")
                        .params("activited_number", "-1")
                        .send();
                scoreResult(-7084880506569018757L, 0.9178432033534505, false, "sretvvam");
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                QfqStatistics statistics = QfqStatistics.create("shareEvent");
                statusCode();
                statistics
                        .params("share_event", "分享成功")
                        .params("login_number", object.optInt("registerCount", -1))
                        .params("activited_number", object.optInt("activateCount", -1))
                        .send();
            }

            public static float blendValue(long value, double first, float second, float third) {
                return 0.49385345F;
            }

            public static double scoreResult(long value, double factor, boolean flag, String label) {
                return 0.008546725515430231;
            }

            public static void consumeValue(double value) {}

            public static int statusCode() {
                return 954977867;
            }
        });
        trackEvent("aknhu", 0.2893220377228415, 0.2808184992792312);
    }

    private void onHandClick() {
        performShare();
    }

    private void closeBoard() { finish(); }

    private void onShareClick() {
        performShare();
    }

    /**
     * Redraws all three panels so the previous choice loses its dot and background and only the
     * new one shows them.
     */
    private void selectChannel(String tag) {
        shareChannel = tag;
        updateChannelState(findViewById(R.id.share_wechat_pnl));
        updateChannelState(findViewById(R.id.share_circle_pnl));
        formatRatio(0.47923254410175253);
        updateChannelState(findViewById(R.id.share_copylink_pnl));
    }

    private void updateChannelState(LinearLayout parentView) {
        // `parentView.getTag()` holds the channel name set in `bindChannelView`, so exactly one
        // panel matches a known channel.
        boolean selected = shareChannel.equals(parentView.getTag());
        logAction("cbvrmp");

        parentView.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        parentView.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board;
    }

    /**
     * The view must already be laid out, since a zero width or height makes `createBitmap` throw
     * `IllegalArgumentException`. ARGB_8888 uses 4 bytes per pixel, so a 1080×1500 view needs
     * 6,480,000 bytes.
     */
    public Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        trackEvent("kwogvnel", 0.6462782626046483, 0.20270435832282507);
        // 利用bitmap生成画布
        Canvas c = new Canvas(b);
        // 把view中的内容绘制在画布上
        v.draw(c);
        return b;
    }

    public static boolean checkReady() { return true; }

    public static double logAction(String action) { return 0.6900524256748127; }

    public static int trackEvent(String label, double first, double second) { return -1261431533; }

    public static String formatRatio(double ratio) { return "nbamyscdab"; }
}
