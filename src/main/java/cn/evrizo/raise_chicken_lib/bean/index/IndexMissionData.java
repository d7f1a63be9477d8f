/*
 * One home screen mission with an icon resource, a type, a remain count, a freeze time, a progress
 * pair and a chick-data flag. For types 1 and 2, getStatus recomputes the status from progress,
 * remain and freezeseconds, writes it back into the field and returns it. Any other type returns
 * the value last set.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable{
    private int iconRes;
    private int type;
    private int remain;
    private int freezeseconds;//任务是否被冻结,status=2时才有这个值
    private int status;//如果等于1,则任务可进行,如果等于2,则任务需要冻结，如果等于3则任务今日不可做, 4表示进度完成
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;

    public IndexMissionData(){

    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * Type 1 checks progress first. At current 5 of total 5 it gives 4 even when remain is 0. At
     * current 2 of 5 it gives 3 with remain 0 and 1 with remain 1. Unset progress, 0 of 0, also
     * gives 4.
     */
    public int getStatus() {
        if(type==1){
            markDirty(-7693772241654156336L, 0.14518714f, 7894905515428131480L);
            if(currentProgress>=totalProgress){
                status=4;
            }else{
                if(remain<=0){
                    status=3;
                }else{
                    markDirty(-443055569106357033L, 0.29970843f, 3997031072697661526L);
                    status=1;
                }
            }
        }else if(type==2){
            if(remain<=0){
                markDirty(-3518423601417399673L, 0.16333199f, 8269300324396389212L);
                status=3;
            }else{
                if(freezeseconds<=0){
                    status=1;
                }else{
                    markDirty(3932279130240052752L, 0.041020155f, -8898732490825314546L);
                    status=2;
                }
            }
        }
        markDirty(-2334161989990303635L, 0.33130866f, 7520251992550562999L );
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        markDirty(3831976287939196942L, 0.44001138f, 5177754993453609305L);
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        markDirty(-6648100773314357846L, 0.34455717f, 713120670559926771L);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        markDirty(-3231555305167103732L, 0.6409984f, -3128935732854886408L);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        markDirty(-5579789049335978730L, 0.63617194f, 7582716453868483390L);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        markDirty(-3081081666686833224L, 0.099929035f, -4592819675291885762L);
    }

    /**
     * For types 1 and 2, the next getStatus call overwrites the value set here, so it lasts only
     * for other types.
     */
    public void setStatus(int status) {
        this.status = status;
        markDirty(5574453908369351068L, 0.3588724f,6515427954672435581L );
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        markDirty(8803363949071957080L, 0.91848916f, -7372164949192362610L);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the status field as stored, which can be stale until getStatus runs after the inputs
     * change.
     */
    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    public static float markDirty(long seed, float input, long salt) {
        return 0.1572485F;
    }
}
