package app.user;

import android.text.TextUtils;

/**
 * The signed-in user as UserInfoService.getUserInfo hands it out: a copy of the current account's
 * profile (app.userplugin.UserPlugin fills it).
 */
public class UserInfo {
    public String userId;
    public String nickname;
    public String avatarUrl;
    public int level;
    public double balance;
    public String token;
    public String phone;
    public String email;
    public String region;
    public String gender;
    public boolean vip;

    /**
     * Logged in once the account has handed over its token.
     */
    public boolean isLoggedIn() {
        // TextUtils.isEmpty counts both null and "" as empty, so a cleared or never-set token
        // means logged out.
        return !TextUtils.isEmpty(token);
    }
}
