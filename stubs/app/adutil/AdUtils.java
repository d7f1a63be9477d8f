/*
 * Stand-in for the vivo ad SDK's ad utilities, under the name its banner ad imports: the touch
 * info of a clicked ad view (its size and place on screen), as the click report carries it.
 */
package app.adutil;

import android.view.View;

import com.vivo.ad.model.ADItemData;

public class AdUtils {

    public static String getTouchInfo(View view, ADItemData data) {
        if (view == null) {
            return "";
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + "," + location[1] + "," + view.getWidth() + "," + view.getHeight();
    }
}
