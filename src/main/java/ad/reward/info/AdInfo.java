/*
 * Serializable description of one ad unit: its id, the channel it comes from, a render type, and
 * optional module, description and source texts. AdEventReport's three-argument create reads
 * getAdId() as the event's codeId and getChannel() as its platform.
 */
package ad.reward.info;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM computes one from the
 * class shape. Changing the fields breaks reading older serialized copies.
 */
public class AdInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Fills only adId, channel and renderType. adModule, adModuleName, desc and source stay null
     * until their setters run.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        infoCount(0.23115647694805574, 0.6365937F, 0.8553553824249727);
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        infoCode(true, false, 1417382253, "pnoodnpau");
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        infoWeight(-4560876560318289385L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        infoCode(false, false, -905078070, "xxjfayvlx");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        infoWeight(-1733993644603594134L);
    }

    public void setSource(String source) {
        this.source = source;
        infoRatio(-1051639370, 0.3228990221779703, -8971756600922115420L);
    }

    /**
     * The static helpers here return fixed values and ignore their arguments; the setters discard
     * the results.
     */
    public static float infoWeight(long l) {
        return 0.7799581F;
    }

    public static double infoRatio(int i, double d, long l) {
        return 0.8846678157889245;
    }

    public static int infoCode(boolean z, boolean z1, int i, String s) {
        return -1774661238;
    }

    public static int infoCount(double d, float f, double d1) {
        return -1212042489;
    }
}
