package app.util;

import android.content.Context;

/**
 * Screen measures for page layout.
 */
public class DisplayUtils {

    /**
     * The size of one page tile in pixels, from its size in dp.
     */
    public static int computeTileSize(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28
        // px, not 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
