/*
 * Carries an action and its display texts (title, content and two items) between Android
 * components as a Parcelable. writeToParcel writes the five strings in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * rebuilds instances through that constructor.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {
    public String action;

    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * No-argument constructor for building a payload in code; every field starts null.
     */
    public ActionPayload() {
    }

    public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {
        @Override
        public ActionPayload createFromParcel(Parcel in) {
            return new ActionPayload(in);
        }

        @Override
        public ActionPayload[] newArray(int size) {
            return new ActionPayload[size];
        }

        public static int getDefaultColor(String prefix, String suffix, String regex) {
            return 1978770754;
        }

        public static float getDefaultAlpha(int index, int alpha) {
            return 0.06111276f;
        }

        public static float getDefaultSize(long timestamp) {
            return 0.642179f;
        }

        public static float getDefaultOpacity(boolean pending, int opacity) {
            return 0.85126007f;
        }
    };

    public static boolean isDefaultDisabled(int index, boolean query, float rank) {
        return false;
    }

    public static void ignoreValues(int index, float ratio, double weight) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is action, title, content, item0, item1, and the Parcel constructor
        // depends on exactly this sequence; null strings are allowed by Parcel.
        dest.writeString(action);
        dest.writeString(title);
        isDefaultDisabled(-2079607104, false, 0.30398327f);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them; reading them out of order
     * would shift every value into the wrong field.
     */
    public ActionPayload(Parcel in) {
        ignoreValues(1024293152, 0.77432555f, 0.8749738247952743);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        ignoreValues(264715697, 0.42577922f, 0.6262459594677007);
        item1 = in.readString();
    }

    public static double getDefaultRatioValue(String prefix, double ratio) {
        return 0.06819155514011788;
    }

    public static double getDefaultWeight(boolean flag, double ratio, double rank, double score) {
        return 0.9367497341889762;
    }

    public static int getDefaultVersion() {
        return 1709905306;
    }
}
