package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid with spanCount columns, across and down; with
 * includeEdge the same space also goes around the outer edge of the grid.
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public MGridDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The item has no adapter position, for example while being removed, so no offsets are
        // set.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes each item takes one column. A space that spanCount does not divide can be a
        // pixel off by integer division.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 30 and spanCount 3: lefts 30, 20, 10 and rights 10, 20, 30, so
            // every gap and both edges come to 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Same example: lefts 0, 10, 20 and rights 20, 10, 0, giving gaps of 30 and none at
            // the edges.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
