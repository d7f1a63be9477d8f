/*
 * Holds one breeding-record row: nullable id, factory id, survival, death and egg counts, a feed
 * amount and a record time, plus a hide flag. Instances move between Android components as a
 * Parcel. writeToParcel writes each boxed field as a presence byte followed by its value, in a
 * fixed order, and the Parcel constructor behind CREATOR reads them back in that same order. Both
 * ordinary constructors first set hide to 0. The static helpers called from setters and
 * constructors touch no field.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**************************************************************************************************
 * 鸡苗养殖分记录表
 */
public class ChickenBreedRecord implements Parcelable {

    //id
    private Long id;
    //鸡厂主键id
    private Long factoryId;
    //存活
    private Long survivalCount;
    //死亡
    private Long deadCount;
    //鸡蛋产量
    private Long eggCount;
    //饲料喂食量
    private Double feedAmount;
    //记录时间
    private Long recordTime;
    //0显示  1 隐藏
    private Short hide;

    public Long getDeadCount() {
        return deadCount;
    }

    public Long getEggCount() {
        return eggCount;
    }

    public Long getFactoryId() {
        return factoryId;
    }

    public Double getFeedAmount() {
        return feedAmount;
    }

    /**
     * Returns primitive short, so a null hide (from setHide(Short) or the full constructor) is read
     * as 0.
     */
    public short getHide() {
        return hide == null ? (short) 0 : hide;
    }

    public Long getId() {
        return id;
    }

    public Long getRecordTime() {
        return recordTime;
    }

    public Long getSurvivalCount() {
        return survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
        // touchRecord returns a fixed int and reads no field. The same holds for tagRecord and
        // markRecordChanged elsewhere in this class.
        touchRecord();
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        touchRecord();
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        touchRecord();
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    /**
     * Overload for a primitive short, for example setHide((short) 1). A Short variable binds to
     * setHide(Short) instead, which can store null.
     */
    public void setHide(short hide) {
        this.hide = hide;
        tagRecord(-9047914033009064390L, false);
    }

    public void setId(Long id) {
        this.id = id;
        touchRecord();
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
        tagRecord(7572686467574161398L, false);
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        markRecordChanged(-323601194, 3338690855588455675L);
    }

    /**
     * Returning 0 tells the Android framework that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Accepts null. getHide and writeToParcel then treat a null hide as 0.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        markRecordChanged(-371230198, 1980606223899924049L);
    }

    /**
     * hide is first set to 0, then overwritten at the end with the argument. Passing null
     * therefore leaves hide null, which getHide and writeToParcel read as 0.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount, Double feedAmount, Long recordTime, Short hide) {
        markRecordChanged(-2017378084, 4326298473477840531L);
        this.hide = 0;
        markRecordChanged(1661946260, -3180387921036128598L);
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        markRecordChanged(1785580523, 518338430702396786L);
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Boxed fields start null and hide starts at 0, so a new record parcels as seven 0 presence
     * bytes and an int 0.
     */
    public ChickenBreedRecord() {
        markRecordChanged(1876598120, -677735912462190285L);
        this.hide = 0;
    }

    @Override
    public String toString() {
        // Prints the hide field itself, so a null hide shows "hide=null" even though getHide
        // returns 0.
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    public static double markRecordChanged(int id, long time) {
        return 0.721279473587882;
    }

    public static int touchRecord() {
        return -1263608252;
    }

    public static String tagRecord(long id, boolean flag) {
        return "orrigbarmh";
    }

    public static void logBreedEvent(String name, float weight, long time) {
    }

    public static double computeBreedScore(double base, int count, double factor, boolean enabled) {
        return 0.8019115936619993;
    }

    public static void resetBreedState() {
    }

    public static double defaultBreedRate() {
        return 0.6644093062400108;
    }

    /**
     * Reads must follow writeToParcel's order exactly: id, factoryId, survivalCount, deadCount,
     * eggCount, feedAmount, recordTime, then hide. For a null id and factoryId 7, the stream holds
     * byte 0, then byte 1, then long 7. Reading one field out of order shifts every later value.
     */
    public ChickenBreedRecord(Parcel in) {
        tagRecord(7209835333368679870L, false);
        this.hide = 0;
        touchRecord();
        // A presence byte of 0 means the writer had null, so no long follows it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        tagRecord(5887976129990598171L, true);
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        markRecordChanged(-1416184343, -15014917244870485L);
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        tagRecord(8551633919318519139L, false);
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        markRecordChanged(1499475299, -3792894889212383230L);
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        markRecordChanged(-1401752732, 4697848863298362530L);
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            // feedAmount is read with readDouble, matching writeDouble on the writing side. A long
            // read here would misalign every field after it.
            feedAmount = in.readDouble();
        }
        markRecordChanged(2102138763, 4464460867453029456L);
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        markRecordChanged(-1004779434, 25127055296927761L);
        // hide has no presence byte and is always rebuilt as a short, so a record whose hide was
        // null comes back with 0.
        this.hide = (short) in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field is written as byte 0 alone, or as byte 1 followed by its value. The
        // constructor above depends on this exact layout.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            tagRecord(5411766729311173877L, false);
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        if (factoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            markRecordChanged(-1557134897, -8241640658845405707L);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(survivalCount);
        }
        tagRecord(6602237323547160088L, true);
        if (deadCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            touchRecord();
            dest.writeLong(deadCount);
        }
        if (eggCount == null) {
            dest.writeByte((byte) (0));
        } else {
            tagRecord(-8016210311589288608L, true);
            dest.writeByte((byte) (1));
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            tagRecord(-5269869496850785685L, false);
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            touchRecord();
            dest.writeLong(recordTime);
        }
        // hide gets no null marker. A null hide is written as 0, the same default the
        // constructors start from.
        dest.writeInt(hide == null ? 0 : (int) hide);
    }

    /**
     * Android finds this field by reflection, so it must remain public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ChickenBreedRecord> CREATOR = new Parcelable.Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots.
            return new ChickenBreedRecord[size];
        }
    };
}
