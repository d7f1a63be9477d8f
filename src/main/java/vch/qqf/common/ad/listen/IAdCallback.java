package vch.qqf.common.ad.listen;

/**
 * Callbacks of the config-based ad requests of {@link vch.qqf.common.loader.QfqAdLoader}.
 */
public interface IAdCallback {

    /**
     * Used by the AdConfig-based video loads. The interaction load takes IInteractionAdCallback
     * instead.
     */
    interface IVideoCallback {
        void onResponse(boolean result, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean result);

        void onAdShow();
    }
}
