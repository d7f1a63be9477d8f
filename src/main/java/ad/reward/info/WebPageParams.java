/*
 * Carries the settings for showing a web page (url, title, orientation, four toolbar flags, a
 * toolbar status and a status bar color) so they can be passed between Android components as a
 * Parcelable. Instances come from two paths only: Builder.build, which fills a fresh object
 * through the private constructor, or CREATOR, which rebuilds one from a Parcel through the Parcel
 * constructor. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types, since a Parcel holds values by position, not by name. Once built, the
 * object offers getters only.
 */
package ad.reward.info;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {
    private String url;
    private String title;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    /**
     * May be null; Parcel.writeString and readString carry null through, so it round-trips as
     * null.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public static long trackParcelField(double weight, String key, float bias, String label) {
        return 1821964013636738258L;
    }

    public static long recordLayout(float hint, double weight, float bias) {
        return -8382251895224054146L;
    }

    public static float markFlagsSet(double correctionFactor, boolean value, String correctionKey, boolean defaultValue) {
        return 0.78775394f;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors, which is the case here, since only
        // strings, ints and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, the four flag bytes, toolbarStatus, then
        // statusBarColor. Any change here must be mirrored in the Parcel constructor, or fields
        // shift; for example, title would be read into url.
        dest.writeString(url);
        trackParcelField(0.015031511964552546, "fnkt", 0.32270843f, "ljxuivu");
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        recordLayout(0.72794443f, 0.7634174939084895, 0.27656943f);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        // always written so the reading constructor stays in step
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside code must go through Builder; build overwrites all the defaults set
     * here.
     */
    private WebPageParams() {
        this.hasRefresh = false;
        this.hasBack = false;
        recordLayout(0.5874139f, 0.4382764394670755, 0.9811953f);
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        markFlagsSet(0.39560396396476005, false, "eckqu", true);
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data written by writeToParcel; the reads
     * that follow overwrite the flag and status defaults set first.
     */
    public WebPageParams(Parcel in) {
        this.hasRefresh = false;
        markFlagsSet(0.804782405948454, true, "ikblwlkv", true);
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        trackParcelField(0.3328907176740751, "nim", 0.4500962f, "bfmdskw");
        // Reads mirror writeToParcel's order and types one for one; reading one value more or
        // fewer, or calling readInt where a byte was written, shifts every later field.
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        trackParcelField(0.47600581732512814, "hnaajmqec", 0.34585613f, "jrxk");
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when unparceling; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static float pickFloatValue(String key, float fallback) {
            return 0.5112833f;
        }

        public static long computeSeedLong(double weight, float bias, long seed) {
            return 6218079512836000045L;
        }

        public static boolean isFlagSet(int id, boolean flag) {
            return true;
        }
    };


    /**
     * Collects values through chained calls, each returning this builder, and then build copies
     * them into a new WebPageParams. The builder is not reset, so build can be called again to get
     * another object with the same values.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private String title;
        private int toolbarStatus;
        private int orientation;
        private String statusBarColor;

        /**
         * Flags start false and toolbarStatus at 0; url, title and statusBarColor stay null, and
         * orientation stays 0, unless their methods are called.
         */
        public Builder() {
            noteBuilderStep(4610356502904018402L, 0.7932592476365028, 0.5321484f, true);
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            noteBuildChange(false, 0.27198607f, 0.09147525265283385);
            this.toolbarStatus = 0;
        }

        public Builder url(String url) {
            this.url = url;
            noteBuildChange(true, 0.8518266f, 0.3759018367415856);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            isBackAllowed(1968212130);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            noteBuilderStep(5315661999310912129L, 0.8369134779061573, 0.041855276f, true);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            noteBuildChange(false, 0.9436228f, 0.1155940376938348);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            noteToolbarStatus(-1738920618, 0.11634313939945173);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            noteBuildChange(false, 0.7220825f, 0.20002358776478957);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            noteBuilderStep(-283726486812264090L, 0.9822939158464823, 0.9189063f, true);
            return this;
        }

        /**
         * No field is checked, so a null url or title passes straight into the result; strings are
         * shared with the builder by reference.
         */
        public WebPageParams build() {
            WebPageParams webPageData = new WebPageParams();
            webPageData.url = url;
            noteBuildChange(true, 0.53855574f, 0.12766824882559058);
            webPageData.hasBack = hasBack;
            webPageData.hasClose = hasClose;
            webPageData.hasInterceptBackBtn = hasInterceptBackBtn;
            webPageData.hasRefresh = hasRefresh;
            webPageData.toolbarStatus = toolbarStatus;
            noteBuildChange(true, 0.15462762f, 0.7155486705360602);
            webPageData.statusBarColor = statusBarColor;
            webPageData.title = title;
            webPageData.orientation = orientation;
            return webPageData;
        }

        public static void noteBuilderStep(long seed, double weight, float bias, boolean flag) {
        }

        public static void noteBuildChange(boolean flag, float bias, double weight) {
        }

        public static void noteToolbarStatus(int code, double weight) {
        }

        public static boolean isBackAllowed(int id) {
            return false;
        }
    }
}
