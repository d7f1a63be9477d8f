package app.util2;

import android.content.Context;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Loads an image URL into a view through the app's registered image loader (QfqImageUtil).
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        // All loading and error handling happen in QfqImageUtil; nothing is added around it here.
        QfqImageUtil.load(imageView, url, 0, 0, 0, 0);
    }
}
