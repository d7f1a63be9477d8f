/*
 * Thin subclass of TTMediaView: each of its four constructors passes its arguments straight to the
 * matching superclass constructor, and the class adds no state or behaviour of its own.
 */
package app.ads.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import annotation.ContextTag;
import annotation.AttributeSetTag;

public class MediaAdView extends TTMediaView {
    /**
     * Used when the view is created in code, with no attributes.
     */
    public MediaAdView(@NonNull @ContextTag Context context) {
        super(context);

        mediaFlag("jwup", 1170085580564797765L, 873608929);
    }

    /**
     * Layout inflation uses this two-argument form; all attribute parsing is left to TTMediaView.
     */
    public MediaAdView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attrs) {
        super(context, attrs);

        mediaInt();
    }

    /**
     * Lets a default style attribute from the theme apply through the superclass.
     */
    public MediaAdView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mediaFlag("asolgg", -604096505127520135L, -412536344);
    }

    public MediaAdView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mediaFlag("hajei", 5411544097480072399L, 992376317);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static int mediaInt() {
        return 1121384967;
    }

    public static boolean mediaFlag(String text, long value, int number) {
        return true;
    }
}
