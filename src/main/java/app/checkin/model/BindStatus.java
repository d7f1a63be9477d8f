/*
 * Reports whether Alipay and WeChat are bound; each check is true only when the value is exactly
 * 1, so any other number counts as unbound.
 */
package app.checkin.model;

public class BindStatus {
    // 绑定状态： 1：已绑定, 0：没有绑定
    public int alipay;
    public int wechat;


    public boolean isBindAliPay() {
        return alipay == 1;
    }


    public boolean isBindWechat() {
        return wechat == 1;
    }

     public static long getDefaultBindTime(String prefix, float padding, boolean margin, double rank) {
        return -335815867038631867L;
    }
}
