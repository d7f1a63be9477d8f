/*
 * Flags which withdraw channels are supported, read from the JSON keys "zhifubao" for Alipay and
 * "weixin" for WeChat.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName("zhifubao")
    public boolean alipay;

    @SerializedName("weixin")
    public boolean wechat;


     public static double getDefaultRatioCode(double price, long amount, boolean code) {
        return 0.9106914204331717;
    }
}
