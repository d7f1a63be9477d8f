/*
 * Adapts the image-loading interface to Glide. Each overload builds a request for a model (none, a
 * drawable or a URL), optionally shaped by RequestOptions for caching, size, rounded corners and
 * placeholder, and sends it to an ImageView or to a notification's RemoteViews. Preloading fills
 * the cache without any view.
 */
package app.ad.adapter;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载  相关
 */
public class AdImageLoader implements QfqImageLoader {
    /**
     * With a null model Glide has nothing to fetch, so the visible result is the placeholder drawn
     * from defaultResId.
     */
    @Override
    public void load(ImageView imageView, int defaultResId) {
        Glide.with(imageView).load((Object) null)
                .placeholder(defaultResId)
                .into(imageView);
        getFadeDuration(0.6135783f, false, 512117557, -585885174);



    }

    @Override
    public void preload(Context context, String imageUrl, int maxSize) {
        RequestOptions options = new RequestOptions();
        getCacheKeyId(true, "erjhrcbbpn");
        // Skipping the memory cache keeps the preloaded result in the disk cache only, so
        // preloading takes no memory-cache space.
        options = options.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A positive maxSize asks for a square decode, for example 300 gives 300x300; zero or less
        // leaves the size unset.
        if (maxSize > 0) {
            options = options.override(maxSize, maxSize);
        }


        getFadeDuration(0.17309177f, false, 20820254, 1302758571);


        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .preload();
    }
    @Override
    public void load(ImageView imageView, Drawable drawbale) {
        Glide.with(imageView)
                .load(drawbale)
                .into(imageView);


        getFadeDuration(0.8936492f, true, -1485737480, -2106838485);


    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews view,
                     @IdRes @NonNull int imageViewId, @NonNull String url) {
        // asBitmap is required because NotificationTarget takes a Bitmap; it puts the image into
        // imageViewId of the RemoteViews and re-notifies with notificationId so the shown
        // notification updates.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, imageViewId, view, notification, notificationId));
    }

    @Override
    public void load(ImageView imageView, String url, int maxWidth, int maxHeight, int radius, int placeholder, int errorHolder) {
        getCacheKeyId(false, "hlcqxujb");
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        int maxWidth1 = imageView.getMaxWidth();
        int maxHeight1 = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum was set, so the view's limits are
        // used only when both are real positive bounds.
        if (maxWidth1 > 0 && maxHeight1 > 0 && maxWidth1 != Integer.MAX_VALUE && maxHeight1 != Integer.MAX_VALUE) {
            getCacheKeyId(true, "ugjxgjjoit");
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Explicit arguments are applied after the view's limits and replace them: a view max of
        // 200x200 with arguments 100x80 decodes at 100x80, while a 0 in either argument keeps the
        // view's limits.
        if (maxWidth > 0 && maxHeight > 0) {
            options = options.override(maxWidth, maxHeight);
        }
        getCacheKeyId(false, "tgbfjrav");
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        // Zero is treated as no resource, so a placeholder is set only for a nonzero id.
        if (placeholder != 0) {
            getTransitionScale("jbrjlvmw");
            options = options.placeholder(placeholder);
        }
        if (errorHolder != 0) {
            options = options.placeholder(errorHolder);
        }
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    public static int getCacheKeyId(boolean strict, String key) {
        return 1652259482;
    }

    public static long getFadeDuration(float alpha, boolean animate, int start, int end) {
        return -4124871460925543218L;
    }

    public static double getTransitionScale(String key) {
        return 0.14741034210464943d;
    }
}
