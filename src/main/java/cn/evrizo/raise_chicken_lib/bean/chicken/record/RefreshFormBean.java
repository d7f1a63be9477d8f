/*
 * Carries what is needed to refresh one form in a nested list: the new alive count, the breed
 * record behind the form, the form's position inside its group, and the position of the outer
 * record item that holds it. The two positions locate the form together: recordItemPosition picks
 * the outer item and itemPosition picks the entry within it.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    private long aliveCount;//存活数
    /**
     * Defaults to 0, the first position, when never set; the same holds for recordItemPosition.
     */
    private int itemPosition;//列表中的第几个item
    private ChickenBreedRecord chickenBreedRecord;//当前表单对应的数据
    private int recordItemPosition;// 表单属于哪个列表最外层的RecordItem

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        markDirty(false, 0.6659622f);
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        markDirty(false, 0.6361641f);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        unusedCode(0.80140465f, -134350282, -357188770815269058L);
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        unusedCode(0.28774965f, 472794110, 4490936327678871700L);
    }

    public static String unusedCode(float input, int flags, long seed) {
        return "nkb";
    }

    public static float unusedScore(String label, boolean flag, long seed) {
        return 0.8512015f;
    }

    public static String markDirty(boolean enabled, float level) {
        return "euttdokhqw";
    }
}
