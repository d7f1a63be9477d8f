/*
 * Serializable snapshot of the home screen: the current weight, the weight just added, today's
 * award state and amount, a feed amount, and the list of mission entries. Each field is stored and
 * returned as given, and no value is derived from another.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable{
    private double weight;
    private double addWeight;
    private boolean isaward;// 当天是否领取
    private int awardweight;// 当天应领取略重
    private int feed;
    /**
     * Java serialization of this bean succeeds only if the list's own class is serializable too;
     * its IndexMissionData elements already are.
     */
    private List<IndexMissionData> indexMissionDataList;

    public IndexData(){

    }

    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        markDirty();
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        markDirty();
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        markDirty();
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        markDirty();
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Leaves addWeight out; missions print through IndexMissionData's toString, which shows that
     * class's stored status field.
     */
    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    public static String markDirty() {
        return "xtxd";
    }

    public static void noopUpdate(int value, long stamp) {
    }
}
