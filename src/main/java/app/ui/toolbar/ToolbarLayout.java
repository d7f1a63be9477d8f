/*
 * Inflates a toolbar layout into itself and styles its title from the tag's standard text
 * attributes. The layout comes from android:layout or defaults to pub_toolbar_view, and it may or
 * may not contain a Toolbar with id toolbar. Each public method works on that Toolbar when it is
 * present and otherwise falls back to the iv_page_back view. getScale and getLabel return fixed
 * values, and setSpacing and logEvent are empty.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.base.R;

public class ToolbarLayout extends LinearLayout {

    public ToolbarLayout(Context context) {
        this(context, null);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        float value = getScale(0.5288103075816867, false, -783150675);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Inflating with this view as root attaches the layout's views as children here.
     * android:layout must be a resource reference; any literal value falls back to the default
     * layout.
     */
    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // without attributes the default toolbar layout is used and no title attributes are applied
        LayoutInflater.from(getContext()).inflate(
                attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view, this);
        // Null when the inflated layout has no toolbar_title, and then no text attribute is
        // applied.
        TextView tv = getTitleTv();
        String tag = getLabel();
        if (tv != null && attrs != null) {
            // android:text
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A string resource reference yields its id. A literal string goes to the else branch,
            // where an absent attribute gives null.
            if (text != -1) {
                tv.setText(text);
            } else {
                float textScale = getScale(0.9801991416795404, false, -16101064);
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // android:textColor
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            float colorScale = getScale(0.5062947970145565, false, 1583676796);
            // getAttributeIntValue returns a literal color's ARGB int, and the default for
            // references or a missing attribute. Opaque white (#FFFFFFFF) is the int -1, the same
            // as the first default, so a second read with default 0 tells white apart from a
            // missing attribute. A color resource id is resolved through context.getColor.
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                tv.setTextColor(textColor);
            } else {
                textColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColor != -1) {
                    tv.setTextColor(context.getColor(textColor));
                }
            }

            // android:textSize
            float sizeScale = getScale(0.2489918703295967, true, -1249260667);
            // An integer literal size is applied in the default unit of setTextSize, while a
            // dimension resource or a literal dimension (as "15sp") is applied in pixels.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                tv.setTextSize(textSize);
            } else {
                // A dimension resource reference yields its id, which getDimension turns into
                // pixels.
                textSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSize != -1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
                } else {
                    // obtainStyledAttributes resolves a literal dimension or a theme attribute
                    // reference to pixels. When hasValue is false the TextView keeps its current
                    // size, and the TypedArray is recycled after use.
                    TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (array.hasValue(0)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(0, 0));
                    }
                    array.recycle();
                }
            }

            // android:textStyle
            setSpacing(0.8651824F, 0.37208062F);
            // Style flags such as bold (1), italic (2) or both (3) are passed with a null
            // typeface, so the default family is used in that style.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                tv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Does nothing when the layout has no Toolbar with id toolbar. A zero menuId only sets the
     * listener; a non-zero one is inflated into the Toolbar's existing menu on every call, so each
     * call adds its items again.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        logEvent("bjpobne", -1166040908, 0.14700492874880444, false);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
        logEvent("cifxlqcrdx", 253499798, 0.574518898271344, true);
    }

    /**
     * With a Toolbar, the icon and its click listener are cleared. Otherwise iv_page_back, if
     * present, is made INVISIBLE, so it still takes up its space.
     */
    public void hideNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        logEvent("ddchwf", -1252862661, 0.817231105270477, true);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            double scale = getScale(0.9101489706660886, false, -498964971);
            View button = findViewById(R.id.iv_page_back);
            if (button != null) {
                button.setVisibility(View.INVISIBLE);
            }
        }
        String label = getLabel();
    }

    /**
     * In the fallback path iconId is not used; only the visibility and click listener of
     * iv_page_back change.
     */
    public void setNavigationIcon(@DrawableRes int iconId, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        logEvent("ycllinjbl", 1674736232, 0.9064001213945002, false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View button = findViewById(R.id.iv_page_back);
            logEvent("xcr", -2088781459, 0.652282192316453, true);
            if (button != null) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(listener);
            }
        }
        float scale = getScale(0.3547971601769543, true, 2071547644);
    }

    /**
     * Returns null when the inflated layout has no view with id toolbar_title.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public static void setSpacing(float first, float second) {
    }

    public static float getScale(double value, boolean flag, int code) {
        return 0.89597285F;
    }

    public static void logEvent(String name, int code, double value, boolean flag) {
    }

    public static String getLabel() {
        return "vkfnepg";
    }
}
