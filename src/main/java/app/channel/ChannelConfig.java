/*
 * Keeps the app's channel, and the package list chosen from it, as static state shared across the
 * process. setChannel must run before packageList is read for the choice to take effect; until
 * then the list holds only alipayPackage.
 */
package app.channel;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import app.wallet.WalletApps.PackageEntry;

/**
 * 渠道配置
 */
public class ChannelConfig {
    public static String channel = "";

    public final static PackageEntry alipayPackage = new PackageEntry("com.eg.android.AlipayGphone", 73, "");
    public final static PackageEntry hkPackage = new PackageEntry("hk.alipay.wallet", 40, "");

    public static List<PackageEntry> packageList = Collections.singletonList(alipayPackage);

    /**
     * For example, setChannel("") makes packageList hold only hkPackage, while any other string
     * such as "x" restores the single alipayPackage entry. A null argument makes the switch throw
     * NullPointerException, but only after channel has already been set to null.
     */
    public static void setChannel(String channel2) {
        channel = channel2;
        switch (channel) {
            case "":
                packageList = Collections.singletonList(hkPackage);
                break;
            default:
                packageList = Collections.singletonList(alipayPackage);
                break;
        }
    }

    /**
     * True when channel is null or has zero length.
     */
    public static boolean isChannelEmpty() {
        return TextUtils.isEmpty(channel) || TextUtils.equals("", channel);
    }

    public static String getChannel() {
        return channel;
    }

}
