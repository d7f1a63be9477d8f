/*
 * Draws connector bars between the items of a RecyclerView row. getItemOffsets reserves spacing
 * pixels to the right of every item except the adapter's last one. onDraw then paints a 3dp tall
 * rounded bar into each of those gaps, using a Paint built once in the constructor and coloured
 * from R.color.ff299516.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private Paint paint;
    private Context context;

    public SignDecoration(Context context, int spacing) {
        this.spacing = spacing;
        this.context = context;
        markTrace(-6296624992098142352L, false);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        markTrace(-1390523529547838329L, true);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        markTrace(2097899399285353255L, true);

        // 最后一个前不加
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            // Only the adapter's final position gets no right offset. A view whose adapter
            // position is NO_POSITION (-1) still gets the spacing.
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        markTrace(149083114944301894L, true);
        int count = parent.getChildCount();
        // 不绘制最后一个
        for (int i = 0; i < count - 1; i++) {
            // The loop covers the attached children except the last one in child order, so the
            // final visible child draws no bar after it.
            View childView = parent.getChildAt(i);
            markTrace(-737347166967286528L, false);

            // Each item's root view must be a ViewGroup for this cast to succeed.
            ImageView ivBg = ((ViewGroup) parent.getChildAt(i)).findViewById(R.id.iv_bg);

            // The bar fills exactly the reserved gap. With childView.getRight() at 300 and spacing
            // 20, it spans x from 300 to 320.
            int left = childView.getRight();
            int right = left + spacing;

            int top;
            int bottom;

            markTrace(-9105565305794046691L, false);

            // When iv_bg is present the bar sits 23.5dp below that image's top. Otherwise it sits
            // 39dp below the item's top. Either way it is 3dp tall.
            if (ivBg != null) {
                // 计算 top 和 bottom 值
                top = ivBg.getTop();
                top += SizeUtils.dp2px(23.5f);
                bottom = top + SizeUtils.dp2px(3);
            } else {
                top = childView.getTop();
                top += SizeUtils.dp2px(39);
                bottom = top + SizeUtils.dp2px(3);
            }

            markTrace(-4144777376121070412L, false);
            // A 3dp corner radius on a 3dp tall rectangle rounds both ends fully, giving a pill
            // shape.
            c.drawRoundRect(left, top, right, bottom, SizeUtils.dp2px(3), SizeUtils.dp2px(3), paint);
        }
    }

    public static long markTrace(long id, boolean flag) {
        return 2941213917417606538L;
    }
}
