/*
 * Returns device identifiers from DeviceInfo; getImei gives a fixed fallback string when reading
 * the IMEI throws.
 */
package device;

import android.content.Context;

import sysinfo.DeviceInfo;

public class DeviceIdProvider{
	public static String getDeviceIdentifier(Context context) {
		return DeviceInfo.getDeviceId();
	}
	public static String getImei(Context context) {
		try {
			return DeviceInfo.readImei(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "123456789012345";
	}
}
