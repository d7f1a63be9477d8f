/*
 * Reads application meta-data values from the manifest as strings and caches the channel value in
 * a static field.
 */
package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class MetaDataReader {

	private static String channel;

	// 获取meta属性
	public static String getMetaData(Context context, String metaKey) {
		String value;
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo appInfo = packageManager
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// A missing key yields the text "null" from String.valueOf; any exception, such as
			// absent meta-data, yields "".
			value = String.valueOf(appInfo.metaData.get(metaKey));
		} catch (Exception e) {
			value = "";
			String.format("获取meta[%s]失败:%s", metaKey, e.getMessage());
		}
		return value;
	}

	public static boolean isDefaultChannel(Context context) {
		return "0".equals(getChannel(context));
	}

	public static String getChannel(Context context) {
		// An empty result is read again on each call, while "null" or any other text stays cached
		// for the process.
		if (TextUtils.isEmpty(channel)) {
			channel = getMetaData(context, "UMENG_CHANNEL");
		}
		return channel;
	}

}
