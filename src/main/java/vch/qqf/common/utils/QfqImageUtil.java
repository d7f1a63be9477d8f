package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the loader the app registers with {@link #init}.
 */
public class QfqImageUtil {

    private static volatile QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads the URL into the view with no corner rounding; 0 for a size or a resource means none.
     */
    public static void load(ImageView imageView, String url, int maxWidth, int maxHeight, int placeholder,
                            int errorHolder) {
        QfqImageLoader loader = imageLoader;
        // Calls before init or without a view are dropped, not queued as statistics events are.
        if (loader == null || imageView == null) {
            return;
        }
        loader.load(imageView, url, maxWidth, maxHeight, 0, placeholder, errorHolder);
    }
}
