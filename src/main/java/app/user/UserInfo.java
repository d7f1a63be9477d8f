package app.user;

/**
 * The signed-in user as UserInfoService.getUserInfo hands it out.
 */
public class UserInfo {
}
