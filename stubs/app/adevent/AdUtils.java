/*
 * Stand-in for the vivo ad SDK's ad event utilities, under the name its native ads import: the
 * click type a click report carries.
 */
package app.adevent;

import com.vivo.ad.model.ADItemData;

public class AdUtils {
    public static final int CLICK_TYPE_AD = 1;
    public static final int CLICK_TYPE_VIDEO = 2;

    public static int getClickType(boolean isVideoType, ADItemData data) {
        return isVideoType ? CLICK_TYPE_VIDEO : CLICK_TYPE_AD;
    }
}
