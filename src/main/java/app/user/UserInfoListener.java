package app.user;

/**
 * The user data that UserInfoService keeps observable (setUserInfoListener, observeUser).
 */
public class UserInfoListener {
}
