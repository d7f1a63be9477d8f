package appstate;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images (URL, file, resource id, ...) into image views with Glide; avatars are cut round.
 */
public class ImageLoader {

    /**
     * The context decides which lifecycle Glide ties the load to.
     */
    public static void load(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).into(imageView);
    }

    public static void loadAvatar(Context context, Object source, ImageView imageView) {
        // The same load, cropped to a circle.
        Glide.with(context).load(source).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
