package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a linear list, along its orientation
 * (RecyclerView.VERTICAL or HORIZONTAL); with includeEdge the same space goes before the first
 * item and after the last.
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // Every item but the first gets space before it, making one gap between neighbours. The
        // first gets it only with includeEdge.
        int before = position == 0 ? (includeEdge ? space : 0) : space;
        // Only the last item gets space after it, and only with includeEdge. Example with three
        // items, space 16 and includeEdge: 16/0, 16/0, 16/16.
        int after = position == count - 1 && includeEdge ? space : 0;
        // Any orientation other than VERTICAL is laid out as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
