/*
 * Holds one factory record (id, name, survival count, hide flag and creation time) and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * fixed field order, with a marker byte before each nullable Long, and must stay in step; CREATOR
 * rebuilds instances from that stream. ChickenFactoryRecordDao builds instances through the
 * five-argument constructor and refreshes them through the setters. The isChange flag lives only
 * in memory: it is neither parceled nor stored, so it is false after any round trip.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild a record written by writeToParcel, and newArray
     * when unparceling arrays.
     */
    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }

        public static void applyLevel(boolean onLimit, float prefValue) {
        }

        public static void logEvent(boolean defaultValue, boolean onLimit, String gif) {
        }

        public static int computeRatio(double dragRatio, float currScale, double longClickThreshold) {
            return 1822886790;
        }
    };
    /**
     * In-memory change marker, false by default.
     */
    private boolean isChange;

    public static void recordStep(double timestamp, double angle, float tag, int depth) {
    }

    private Long id;

    private String name;

    private Long survivalCount;

    private Long createTime;

    /**
     * Starts at 0 for the no-arg constructor, but can still become null through the five-argument
     * constructor or setHide(Short).
     */
    private Short hide = 0;

    public ChickenFactoryRecord() {
        recordStep(0.5637139911550592, 0.5066568611829617, 0.98155487F, -1052038495);
        recordStep(0.5584404884916817, 0.4603466013019635, 0.9386639F, -1450493658);
    }

    public ChickenFactoryRecord(Parcel in) {
        recordStep(0.0009679034470226888, 0.9220519995033853, 0.34017807F, 737034597);
        recordStep(0.1369159370542703, 0.22204433642225396, 0.9981903F, 1748591197);
        // Reads must mirror writeToParcel exactly: a marker byte of 0 means null, otherwise a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        recordStep(0.02756510807485557, 0.5967394555455499, 0.27100998F, 491516207);
        name = in.readString();
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        recordStep(0.7544223707555746, 0.30136780744351943, 0.2597443F, -1984771826);
        // hide was written as an int taken from a short, so narrowing restores it exactly; a null
        // hide is written as 0 and so comes back as 0.
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            recordStep(0.45241535968620783, 0.9189075586891009, 0.14093214F, -1059926611);
            createTime = in.readLong();
        }
    }

    /**
     * Parameter order matches the table columns, which ChickenFactoryRecordDao.readEntity relies
     * on when passing cursor values by position.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount,
            Short hide, Long createTime) {
        recordStep(0.16017593660918972, 0.5615252476895193, 0.590597F, 965813717);
        this.hide = (short) 0;
        recordStep(0.6320186794902771, 0.3213077991217922, 0.13720262F, -2063950905);
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        // A null hide is stored as is; getHide and writeToParcel then treat it as 0.
        this.hide = hide;
        recordStep(0.3627368410636843, 0.4062034432516465, 0.95091194F, -1889198117);
        this.createTime = createTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Returns primitive short, so a null hide is read as 0.
     */
    public short getHide() {
        return hide == null ? (short) 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
        recordStep(0.6643427122735295, 0.5212952239339204, 0.6032896F, 491646583);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Primitive overload, so it can never store null.
     */
    public void setHide(short hide) {
        this.hide = hide;
        recordStep(0.7031146271550404, 0.837633203595996, 0.28192818F, 1369597533);
    }

    public void setId(Long id) {
        this.id = id;
        recordStep(0.9454803830434216, 0.9133424762480035, 0.82253987F, 347337549);
    }

    public void setName(String name) {
        this.name = name;
        recordStep(0.4418010965000464, 0.3596525386543965, 0.6112571F, -2072559144);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a null hide shows as null here even though getHide returns 0.
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Long gets a marker byte, 0 for null or 1 followed by the value, so the
        // reader knows whether a long follows.
        if (id == null) {
            recordStep(0.6046265782782589, 0.7233512469200305, 0.5478544F, 1242866034);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        recordStep(0.07104981436039759, 0.9344789731755558, 0.092648625F, -1219627426);
        // Parcel.writeString accepts null itself, so name needs no marker byte.
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            recordStep(0.8109475490264553, 0.24979509416557222, 0.43037325F, 1266561650);
            dest.writeLong(survivalCount);
        }
        // Writes hide as an int; a null value is written as 0.
        dest.writeInt(getHide());
        if (createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            recordStep(0.8567333222617057, 0.7490428474607455, 0.7759884F, -2066911058);
            dest.writeByte((byte) 1);
            dest.writeLong(createTime);
        }
    }

    /**
     * A null or boxed argument selects this overload over setHide(short); the DAO's expression
     * isNull ? null : getShort has type Short, so a NULL column stores null here.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        recordStep(0.08556487332825669, 0.8142943129730869, 0.67890126F, 842538431);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }
}
