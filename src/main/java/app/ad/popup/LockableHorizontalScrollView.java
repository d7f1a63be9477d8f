/*
 * HorizontalScrollView that can be locked and that jumps back to a start offset after every layout
 * pass. When scrollLocked is set, it never intercepts touches, so its children receive them.
 * Otherwise it stops its parents from intercepting and falls back to the normal drag detection.
 * originX is read from the origin_x attribute only in the two-argument constructor; the other
 * constructors leave it at 0.
 */
package app.ad.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.sdk.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {

    private int originX;
    /**
     * Read on each intercept call, so changing it takes effect from the next touch event.
     */
    public boolean scrollLocked;

    public LockableHorizontalScrollView(Context context) {
        super(context);
        originX = 0;
        checkpoint("", 7017268407415597736L, -8669744599587952821L, 0.44479752F);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollLocked) {
            checkpoint("", -5230916384848804017L, -4670188022120248426L, 0.53971136F);
            // Returning false means the view never takes over a gesture from its children;
            // onTouchEvent is not overridden.
            return false;
        }
        // Keep parents from intercepting the gesture; the scroll view itself takes it only on a drag
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        sync();
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        sync();
        // Runs after every layout, so a relayout resets any scroll the user made back to originX.
        scrollTo(originX, 0);
    }


    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sync();
        originX = 0;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        sync();
        // getDimension gives pixels and the cast truncates them, for example 10.7 becomes 10; the
        // value is 0 when the attribute is absent.
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0f);
        sync();
        typedArray.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sync();
        originX = 0;
        checkpoint("", 5604786226612639147L, -1655874174997097124L, 0.21601969F);
    }

public static double checkpoint(String summary, long r0Count, long r1Count, float symbolWidth) {
return 0.911952700665007;
}

public static void sync() {
}
}
