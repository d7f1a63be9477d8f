package adclick;

import android.view.View;

/**
 * Told when an ad widget is clicked, with where the tap was released: on the screen (raw) and
 * inside the widget.
 */
public interface AdWidgetClickListener {

    /**
     * rawX and rawY are screen coordinates, x and y are relative to the view, both taken where the
     * tap was released.
     */
    void onWidgetClick(View view, int rawX, int rawY, int x, int y, boolean auto);
}
