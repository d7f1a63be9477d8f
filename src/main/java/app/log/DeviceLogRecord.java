/*
 * Holds one device's identifiers and renders them as a comma-separated log line that starts with a
 * millisecond timestamp.
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.text.StringUtils2;

public final class DeviceLogRecord {
	/* 设备id */
	public String deviceId;
	/* 用户id */
	public String userId;
	/* 包名 */
	public String packageName;
	/* 推广渠道 */
	public String channel;
	/* oaid */
	public String oaid;
	/* androidid */
	public String androidId;
	/* imsi */
	public String imsi;

	/**
	 * Stores every argument as given, with no validation, so any field may be null.
	 */
	public DeviceLogRecord(String deviceId, String userId, String packageName, String channel, String oaid, String androidId, String imsi) {
		this.deviceId = deviceId;
		this.userId = userId;
		this.packageName = packageName;
		this.channel = channel;
		this.oaid = oaid;
		this.androidId = androidId;
		this.imsi = imsi;
	}

	/**
	 * Produces timestamp,deviceId,userId,packageName,channel,oaid,androidId,imsi, with null fields
	 * written as the text null. oaid, androidId and imsi are cut to their first 20 characters when
	 * longer. For example, a 36-character oaid keeps characters 0 to 19.
	 */
	@Override
	public final String toString() {
		// A new formatter on each call keeps concurrent toString calls from sharing one
		// SimpleDateFormat, which is not thread-safe.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		return new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime()))
				.append(new StringBuilder(",").append(this.deviceId).toString())
				.append(new StringBuilder(",").append(this.userId).toString())
				.append(new StringBuilder(",").append(this.packageName).toString())
				.append(new StringBuilder(",").append(this.channel).toString())
				.append(new StringBuilder(",").append(!StringUtils2.isEmpty(this.oaid) && this.oaid.length() >= 20 ? this.oaid.substring(0, 20) : this.oaid).toString())
				.append(new StringBuilder(",").append(!StringUtils2.isEmpty(this.androidId) && this.androidId.length() >= 20 ? this.androidId.substring(0, 20) : this.androidId).toString())
				.append(new StringBuilder(",").append(!StringUtils2.isEmpty(this.imsi) && this.imsi.length() >= 20 ? this.imsi.substring(0, 20) : this.imsi).toString()).toString();
	}
}
