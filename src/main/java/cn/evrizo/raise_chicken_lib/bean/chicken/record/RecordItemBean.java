/*
 * Describes one factory's block in a breeding record list: the factory's id and name, the count
 * still being raised, and that factory's breed records. It also keeps the tab the block belongs
 * to, a creation time and a hide flag. Fields are written through setters and read back unchanged.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
	private long factoryId;
    private String name;
    private long survivalCount;//剩余养殖数量
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through this bean.
     */
    private List<ChickenBreedRecord> recordList;
    private int tabPosition;
    private long createTime;
    /**
     * Starts false, so a new item counts as shown until setHide(true) is called.
     */
    private boolean isHide=false;

    public RecordItemBean(){

    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        markDirty();
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        markDirty();
    }

    public void setHide(boolean hide) {
        isHide = hide;
        markDirty();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        markDirty();
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * Leaves out createTime and isHide; the record list prints through its own toString, or as
     * "null" when unset.
     */
    @Override
    public String toString() {
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static double markDirty() {
        return 0.007716265526841792;
    }
}
