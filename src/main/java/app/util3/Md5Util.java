/*
 * Computes MD5 and SHA-1 digests of strings and files as lowercase hex, all through the shared
 * toHex, and checks a string against an expected MD5 hex.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具类
 */
public class Md5Util {
	/**
	 * 用 MessageDigest.isEqual 比较content的MD5摘要（十六进制）与sign
	 */
	public static boolean verifyMd5(String content, String sign) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] caBytes = content.getBytes();
			md.update(caBytes);
			byte[] bs = md.digest();
			// The comparison is byte-wise and case-sensitive, so sign must be lowercase hex; a
			// null sign gives false, while a null content throws a NullPointerException that is
			// not caught.
			return sign != null && MessageDigest.isEqual(toHex(bs).getBytes(), sign.getBytes());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String md5(String content) {
		String resultString = null;
		if (TextUtils.isEmpty(content))
			return "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Uses the platform default charset, unlike sha1 which encodes as UTF-8, so the two
			// can hash different bytes for non-ASCII text.
			md.update(content.getBytes());
			resultString = toHex(md.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return resultString;
	}

	public static String md5File(File file) {
		// Stays empty when the file is null or missing, or when any read error occurs.
		String resultString = "";
		try {
			if (file != null && file.exists()) {
				MessageDigest md = MessageDigest.getInstance("MD5");
				FileInputStream in = new FileInputStream(file);
				byte[] buffer = new byte[1024];
				int len;
				while ((len = in.read(buffer)) != -1) {
					md.update(buffer, 0, len);
				}
				in.close();
				byte[] bs = md.digest();
				resultString = toHex(bs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultString;
	}

	public static String sha1(String key) {
		String resultString = null;
		try {
			MessageDigest digester = MessageDigest.getInstance("SHA-1");
			resultString = toHex(digester.digest(key.getBytes("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultString;
	}

	private static String toHex(byte[] digest) {
		String hash = "";

		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xFF turns a negative byte into 0–255, and single digits get a leading
			// 0, e.g. byte 10 becomes "0a".
			String s = Integer.toHexString(digest[i] & 0xFF);
			if (s.length() == 1) {
				hash = hash + "0" + s;
			} else {
				hash = hash + s;
			}
		}
		return hash;
	}
}
