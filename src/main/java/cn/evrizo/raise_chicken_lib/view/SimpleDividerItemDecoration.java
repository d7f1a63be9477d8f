/*
 * Paints a drawable divider under each attached RecyclerView child, spanning the list's width
 * inside its horizontal padding. It is drawn after the items, so it sits on top of them.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * With false, the last attached child gets no divider.
     */
    private boolean includeLastDivider = false;

    /**
     * 使用默认分隔符资源的构造函数
     */
    public SimpleDividerItemDecoration(Context context) {
        divider = (Drawable) context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    /**
     * 用户自己指定divider的构造函数
     */
    public SimpleDividerItemDecoration(Context context, @DrawableRes int dividerDrawable) {
        divider = (Drawable) context.getResources().getDrawable(dividerDrawable);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Example: 5 attached children draw 4 dividers; with no children the count is -1 and
        // nothing is drawn.
        int childCount = parent.getChildCount() - (includeLastDivider ? 0 : 1);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height; no space is reserved for it here, so it overlaps whatever lies
            // below.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

}
