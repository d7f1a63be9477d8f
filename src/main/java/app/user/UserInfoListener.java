package app.user;

/**
 * The user data that UserInfoService keeps observable (setUserInfoListener, observeUser): the
 * "ext" part of the server's answers (level, balance, vip).
 */
public class UserInfoListener {
    public int level;
    public double balance;
    public boolean vip;
    /**
     * cnyValue has no counterpart in UserInfo; level, balance and vip mirror its fields.
     */
    public double cnyValue;
}
