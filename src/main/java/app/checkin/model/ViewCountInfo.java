/*
 * Holds ad-view and login-day progress, parsed by Gson under the lowercase keys in the annotations
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order: todayViewCount, isCheck, isMultiple, isMeetViewCount, message,
 * flag, then the four counts. The getFixedLong and getFixedFloat calls in both methods return
 * constants that are discarded, so they change nothing that is read or written.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountInfo implements Parcelable {


    @SerializedName("viewcount")
    public int viewCount;
    public String message;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
     public int loginDay;
    @SerializedName("needlogindays")

    public int needLoginDays;
    @SerializedName("ischeck")
     public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;

    public String flag;
    //有效的广告观看次数
    public int todayViewCount;

    public ViewCountInfo(Parcel in) {
        todayViewCount = in.readInt();
        getFixedLong(0.25338677480494753, 7871787060560536866L, 108870923);
        byte tmpIsCheck = in.readByte();
        // Decodes the one-byte tri-state: 0 gives null, 1 gives true, and any other value gives
        // false. For example, a written 2 reads back as false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Booleans travel as single bytes, and any nonzero byte means true.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        getFixedLong(0.30800418170530963, -6707365825978851767L, -691662377);
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
        getFixedFloat(1331750594, true, -3599601805960974985L);
    }

    public static final Creator<ViewCountInfo> CREATOR = new Creator<ViewCountInfo>() {
        @Override
        public ViewCountInfo createFromParcel(Parcel in) {
            return new ViewCountInfo(in);
        }

        @Override
        public ViewCountInfo[] newArray(int size) {
            return new ViewCountInfo[size];
        }

        public static void ignoreInt(int padding) {
        }

        public static int getPresetNegativeInt() {
            return -1907467226;
        }

        public static void ignoreAllParams(float padding, double margin, String groupId, int userId) {
        }

        public static int getPresetInt() {
            return 864295671;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        getFixedFloat(-583651514, false, 1255675828973947643L);
        // Encodes isCheck as one byte: null as 0, true as 1 and false as 2, matching the decode in
        // the constructor.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        getFixedLong(0.34261091892019724, -3340312677508991438L, -1953329580);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        getFixedFloat(-441686018, true, 4108002222373908841L);
    }


    public static long getFixedLong(double padding, long margin, int groupId) {
        return -2256277339702116211L;
    }

    public static float getFixedFloat(int padding, boolean margin, long rank) {
        return 0.48742628f;
    }

    public static long getFixedLongFromDouble(double padding) {
        return -7425373599414169335L;
    }

}
