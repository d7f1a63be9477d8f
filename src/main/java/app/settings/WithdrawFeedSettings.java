package app.settings;

import com.google.gson.annotations.SerializedName;

/**
 * 过滤信息流设置
 */
public class WithdrawFeedSettings {


    /**
     * Each flag maps to the JSON key in its annotation; renaming the field is safe, changing the
     * key breaks parsing of stored or served settings.
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;         // 过滤 每日提现新 信息流


    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;    // 过滤 提现成功 信息流


    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;      // 过滤 支付宝提现 信息流


}
