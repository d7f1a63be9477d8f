package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading, registered through {@link vch.qqf.common.utils.QfqImageUtil#init}.
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int defaultResId);

    void preload(Context context, String imageUrl, int maxSize);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int notificationId, Notification notification, RemoteViews view,
              int imageViewId, String url);

    /**
     * Order: max sizes, corner radius, then placeholder and error resource ids. QfqImageUtil
     * passes radius 0.
     */
    void load(ImageView imageView, String url, int maxWidth, int maxHeight, int radius, int placeholder, int errorHolder);
}
