/*
 * getTypeName returns UserInfoService's class name for any argument. clearUserInfo has an empty
 * body, and computeUserScore returns a fixed int.
 */
package sdk.api;

public final class UserUtil {
    public static String getTypeName(UserInfoService service) {
        return UserInfoService.class.getName();
    }

    public static void clearUserInfo() {
    }

    public static int computeUserScore(float weight, boolean message, float timeout) {
        return -760565188;
    }
}
