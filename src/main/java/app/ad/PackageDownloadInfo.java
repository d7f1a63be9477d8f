/*
 * Carries a package download's URL, name, callback, JSON option string, progress and auto-install
 * flag across Android Parcels. writeToParcel writes the four strings and then the two ints, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. The two
 * sequences must change together, or values land in the wrong fields. The five-argument
 * constructor sets disAutoInstall to 0, while the six-argument one takes it from the caller.
 */
package app.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {

    public int progress;
    public String pkName;
    public String jsonOpt;
    public String pgCallback;
    public String pkUrl;
    public int disAutoInstall;

    /**
     * Sets disAutoInstall to 0; use the six-argument constructor to give it another value.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        super();
        this.pkUrl = pkUrl;
        traceLoad(false, 0.2862314264754672, -1345860799);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        traceWrite(false, 0.5129163882416131, 6723392352532234974L, 0.6388486f);
        this.disAutoInstall = 0;
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        traceLoad(false, 0.679854785234319, 1342101422);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        traceLoad(false, 0.652086042406207, 571483397);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pkUrl);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        traceWrite(false, 0.757930378638036, -2226180343887564675L, 0.17860007f);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.disAutoInstall);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {

        @Override
        public PackageDownloadInfo createFromParcel(Parcel parcel) {
            return new PackageDownloadInfo(parcel);
        }

        @Override
        public PackageDownloadInfo[] newArray(int i) {
            return new PackageDownloadInfo[i];
        }

        public static double baseRatio() {
            return 0.437880833702199;
        }

    };

    /**
     * Must read in exactly writeToParcel's order. For example, swapping the writes of progress and
     * disAutoInstall would swap their values on the receiving side.
     */
    public PackageDownloadInfo(Parcel parcel) {
        traceLoad(false, 0.056124086506596615, -1457128637);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.progress = parcel.readInt();
        traceLoad(false, 0.5053607695215167, -1880925147);
        this.disAutoInstall = parcel.readInt();
    }

    public static double progressScale(float f, int i, long j) {
        return 0.5621933989994872;
    }

    public static void traceWrite(boolean z, double d, long j, float f) {
    }

    public static long traceLoad(boolean z, double d, int i) {
        return -5295900747186752840L;
    }
}
