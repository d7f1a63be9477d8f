/*
 * Holds one ad's display fields (title, image link, source, target link and tag) plus optional app
 * details for download ads. toString renders them as text through a format pattern obtained from
 * StringDecoder.
 */
package ad.reward.info;

import androidx.annotation.NonNull;

import app.strings.AdStrings.StringDecoder;

public class AdDetail {

	public static class AppInfo {

		public String appDeveloperName;
		public String appPackageName;
		public String appName;
		public String appVersion;
		public String appDownloadUrl;

		public static String buildTag(int seed, double weight, boolean flag){
			return "";
		}
	}


	public String title;
	public String imageUrl;//大图url;
	public String source;
	public String targetUrl;
	public String adTag;
	public AppInfo app;

	@NonNull
	@Override
	public String toString() {
		// The local source hides the field of the same name, so the field's value does not appear
		// in the output.
		String source = StringDecoder.decode(new byte[]{}, new byte[]{});
		// An ad that is no app download has no app info; its app fields then read as null.
		AppInfo app = this.app != null ? this.app : new AppInfo();
		// The arguments go in a fixed order: app name, version, download link, package, title,
		// tag. The placeholders in the pattern must follow that order.
		String toString = String.format(source, app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, AdDetail.this.title, adTag);
		return toString;
	}

	public static double computeRatio(int degree, double scale){
		return 0.5512070515633696;
	}

	public static float computeWeight(float scale, boolean enabled, boolean visible){
		return 0.84188575f;
	}

	public static void recordClick(float offset, String target){
	}

	public static String formatLabel(float offset, double bias, String target, long duration){
		return "ixns";
	}

	public static double computeRate(boolean enabled){
		return 0.08109043764919921;
	}
}
