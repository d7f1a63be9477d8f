package app.ads3;

import android.view.ViewGroup;

/**
 * Banner 广告加载器：加载到容器、绑定到自动刷新的 Banner 视图、刷新与销毁。
 */
public interface BannerAdLoader {

    void load(ViewGroup container, BannerAdCallback callback);

    void loadBanner(ViewGroup container, BannerAdCallback callback);

    void bindView(ViewGroup bannerView, BannerAdCallback callback);

    void refresh();

    void destroy();

    /**
     * Banner 状态回调。加载、完成、消失与销毁可不处理。
     */
    interface BannerAdCallback {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);

        default void onAdLoaded() {
        }

        default void onAdFinished() {
        }

        default void onAdDismiss() {
        }

        default void onAdDestroy() {
        }
    }
}
