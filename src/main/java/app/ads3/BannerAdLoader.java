package app.ads3;

import android.view.ViewGroup;

/**
 * Banner 广告加载器。各渠道实现覆盖 showBanner（展示到容器）与 destroy；
 * load、loadBanner 与 bindView 都交给 showBanner，refresh 先销毁当前的 Banner 再由下次加载重建。
 */
public interface BannerAdLoader {

    void destroy();

    /**
     * Empty by default, so a loader that overrides none of the entry points shows nothing and
     * never calls back.
     */
    default void showBanner(ViewGroup container, BannerAdCallback callback) {
    }

    default void load(ViewGroup container, BannerAdCallback callback) {
        showBanner(container, callback);
    }

    default void loadBanner(ViewGroup container, BannerAdCallback callback) {
        showBanner(container, callback);
    }

    default void bindView(ViewGroup bannerView, BannerAdCallback callback) {
        showBanner(bannerView, callback);
    }

    /**
     * Only tears the banner down; nothing reloads here, so the caller must load again to get a new
     * one.
     */
    default void refresh() {
        destroy();
    }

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
