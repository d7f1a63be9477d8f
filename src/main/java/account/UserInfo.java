package account;

/**
 * The signed-in user as the server's "v1/getuser" and login answers give it: the WeChat binding
 * (status, avatar, nickname) and the share code the user may bind.
 */
public class UserInfo {

    /** 1 once a WeChat account is bound. */
    public int wechatBindStatus;
    public String headImgUrl;
    public String nickname;
    /** The user may still bind a share code. */
    public boolean canBindShareCode;
    public String shareCode;

    /**
     * Only status 1 counts as bound; 0 or any other value reads as not bound.
     */
    public boolean isWechatBound() {
        return wechatBindStatus == 1;
    }
}
