package guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

/**
 * A tab badge: an image loaded from the tab config's path, pinned to the top end of the tab
 * view it is attached to, shown or hidden by the config's visible flag.
 */
public class AppStateStore {
    private final Context context;
    private final boolean visible;
    private String path;
    private ImageView badgeView;

    public AppStateStore(Context context, boolean visible) {
        this.context = context;
        this.visible = visible;
    }

    public AppStateStore withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Only a ViewGroup can hold the badge; any other target is left untouched. Detaching first
     * keeps a single badge over repeated calls.
     */
    public void attachTo(View target) {
        if (!(target instanceof ViewGroup)) {
            return;
        }
        detach();
        ImageView view = new ImageView(context);
        // The flag is fixed at construction. A change needs a new instance.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp;
        // Only a ConstraintLayout pins the badge top-end. Other parents place it by their own
        // rules; a FrameLayout puts it top-start.
        if (target instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams clp = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            clp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            clp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp = clp;
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((ViewGroup) target).addView(view, lp);
        // path is read now, so withPath must come before attachTo.
        Glide.with(context).load(path).into(view);
        badgeView = view;
    }

    public void detach() {
        if (badgeView == null) {
            return;
        }
        // The parent is null when the tab view already removed the badge.
        ViewGroup parent = (ViewGroup) badgeView.getParent();
        if (parent != null) {
            parent.removeView(badgeView);
        }
        badgeView = null;
    }
}
