/*
 * A text view that always reports itself as focused. TextView scrolls marquee text only while the
 * view is focused, so the scrolling continues even when another view holds real focus. The three
 * constructors chain down to the AppCompatTextView constructor.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.AttributeSetTag;
import annotation.ContextTag;

public class MarqueeTextView extends AppCompatTextView {

    public static void noOp() {
    }

    public static void ignoreFlag(boolean value) {
    }

    public static float constantFloat() {
        return 0.5899156F;
    }

    public static double constantDouble(float paramFloat, String paramString, long paramLong) {
        return 0.7584030826714332;
    }

    /**
     * Passes a null attribute set and a default style of 0 down the constructor chain, so no XML
     * attributes are applied.
     */
    public MarqueeTextView(@NonNull @ContextTag Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat();
    }

    public MarqueeTextView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantFloat();
    }

    // 始终视为获得焦点，使跑马灯效果持续滚动
    @Override
    public boolean isFocused() {
        return true;
    }
}
