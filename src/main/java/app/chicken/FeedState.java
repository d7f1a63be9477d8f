/*
 * Keeps process-wide feed state as one instance reached through getInstance: the current IndexData
 * plus LiveData flags that observers watch. Readers and mutators look up mission entries by type
 * in the IndexData mission list and do nothing, or return 0 or false, until setIndexData has
 * supplied data. consumeRemain and addFeed also push changes into the freezing, remainCount and
 * selectedType LiveData through setValue, so they must run on the main thread.
 */
package app.chicken;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class FeedState {

    /**
     * Shared mutable data: getIndexData returns this same object, and the setters below write into
     * it.
     */
    private IndexData indexData;
    public MutableLiveData<Boolean> loading=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasMission=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> enabled=new MutableLiveData<>(true);
    public MutableLiveData<Boolean> freezing=new MutableLiveData<>(false);
    public MutableLiveData<Integer> remainCount=new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> canRetry=new MutableLiveData<>(false);
    public MutableLiveData<Integer> selectedType=new MutableLiveData<>(-1);


    /**
     * The instance is created when Holder is first loaded, so the first getInstance call creates
     * it and every later call returns the same object.
     */
    public static class Holder{
        private static final FeedState instance=new FeedState();

        private Holder() {
        }

        public static FeedState get2() {
            return instance;
        }

        /**
         * Returns true for any pair of arguments.
         */
        public static boolean isValid(int first, int second) {
            return true;
        }

        public static float scale() {
            return 0.77385473F;
        }
    }

    public static final FeedState getInstance() {
        return Holder.get2();
    }

    public IndexData getIndexData() {
        return indexData;
    }

    /**
     * Only the first type-1 mission counts: progress 5 of 5 gives true, 4 of 5 gives false, later
     * type-1 entries are not checked, and no type-1 mission gives false.
     */
    public boolean checkMissionDone() {
        boolean done=false;
        if(indexData!=null&&indexData.getIndexMissionDataList()!=null&&!indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData indexMissionData:indexData.getIndexMissionDataList()){
                if(indexMissionData.getType()==1){
                    if(indexMissionData.getCurrentProgress()>=indexMissionData.getTotalProgress()){
                        done=true;
                    }
                    break;
                }
            }
        }
        return done;
    }

    /**
     * Read-and-reset: returns the pending add weight and sets it to 0, so a second call returns 0
     * until it is set again.
     */
    public double takeAddWeight() {
        double tmp=0;
        if(indexData!=null){
            tmp=indexData.getAddWeight();
            indexData.setAddWeight(0);
        }
        return tmp;
    }

    public void clearFeed() {
        if(indexData!=null){
            indexData.setFeed(0);
        }
    }

    public int getFeed() {
        return indexData!=null?indexData.getFeed():0;
    }

    /**
     * Decrements only the first mission of the given type. For type 2, remain 3 becoming 2 sets a
     * 600-second freeze and freezing to true, while 1 becoming 0 clears the freeze. Whenever
     * remain reaches 0 or less, remainCount receives that mission's list index, not a count.
     */
    public void consumeRemain(int type) {
        if(indexData!=null){
            if(indexData.getIndexMissionDataList()!=null&&!indexData.getIndexMissionDataList().isEmpty()){
                for(int i=0;i<indexData.getIndexMissionDataList().size();i++){
                    IndexMissionData indexMissionData=indexData.getIndexMissionDataList().get(i);
                    if(indexMissionData.getType()==type){
                        indexMissionData.setRemain(indexMissionData.getRemain()-1);
                        if(type==2){
                            if(indexMissionData.getRemain()>0){
                                // type 2 is frozen for ten minutes while attempts remain
                                indexMissionData.setFreezeseconds(60*10);
                                freezing.setValue(true);
                            }else{
                                indexMissionData.setFreezeseconds(0);
                            }
                        }
                        if(indexMissionData.getRemain()<=0){
                            remainCount.setValue(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    public void setFeed(int feed) {
        if(indexData!=null){
            indexData.setFeed(feed);
        }
    }

    public void setAddWeight(double addWeight) {
        if(indexData!=null){
            indexData.setAddWeight(addWeight);
        }
    }

    /**
     * The feed is added only when data exists, but with notify the count is still posted to
     * selectedType.
     */
    public void addFeed(int count,boolean notify) {
        if(indexData!=null){
            indexData.setFeed(indexData.getFeed()+count);
        }
        if(notify){
            selectedType.setValue(count);
        }
    }

    public void setWeight(double weight) {
        if(indexData!=null){
            indexData.setWeight(weight);
        }
    }

    /**
     * Returns 0 both when no mission of that type exists and when its remain is 0.
     */
    public int getRemain(int type) {
        if(indexData!=null&&indexData.getIndexMissionDataList()!=null&&!indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData indexMissionData:indexData.getIndexMissionDataList()){
                if(indexMissionData.getType()==type){
                    return indexMissionData.getRemain();
                }
            }
        }
        return 0;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }

    public int getFreezeSeconds(int type) {
        if(indexData!=null&&indexData.getIndexMissionDataList()!=null&&!indexData.getIndexMissionDataList().isEmpty()){
            for(IndexMissionData idx:indexData.getIndexMissionDataList()){
                if(idx.getType()==type){
                    return idx.getFreezeseconds();
                }
            }
        }
        return 0;
    }

    /**
     * Returns the same constant whatever seed is passed.
     */
    public static long nextSeed(long seed) {
        return -831987110924143298L;
    }

    public static float defaultScale() {
        return 0.08059096F;
    }
}
