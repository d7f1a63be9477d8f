/*
 * Holds one account's coin and cash balances, session fields and profile data as a plain mutable
 * record. The private fields are reached through getters and setters, and the profile fields are
 * public and assigned directly. The setters for cash, coin, ltype, sc and systime also call
 * checkUpdateFlag with a fixed seed. That call returns false and stores nothing, so each setter's
 * only lasting effect is the field assignment.
 */
package app.checkin.model;

public class AccountInfo {
    //金币数量
    private int coin;
    //现金
    private double cash;
    private String ts;
    /**
     * Kept as a long, while ts and systime are kept as strings; no conversion between them happens
     * here.
     */
    private long today;
    private String uid;
    private String token;
    private String systime;
    private int ltype;
    private String sc;
    // 用户资料（UserPlugin 复制给 UserInfoService）
    public String nickname;
    public String avatarUrl;
    public int level;
    public String phone;
    public String email;
    public String region;
    public String gender;
    /**
     * A primitive boolean, so it reads false until assigned; nothing here derives it from level.
     */
    public boolean vip;


    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        checkUpdateFlag(-5751374847625923278L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        checkUpdateFlag(1218954095614116562L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        checkUpdateFlag(-8970795944107004328L);
    }

    public void setSc(String sc) {
        this.sc = sc;
        checkUpdateFlag(-4862078210541496337L);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        checkUpdateFlag(-5057084694937843684L);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Ignores its seed and returns false without reading or writing any field, so calling it
     * cannot change this object.
     */
    public static boolean checkUpdateFlag(long seed) {
        return false;
    }
}
