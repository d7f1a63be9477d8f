/*
 * Holds a media id and a channel plus two string settings named reward and splash, filled either
 * through the bean's own setters or through the nested Builder. Builder collects the four values,
 * and build() copies them into a fresh AdMediaConfig, so later changes to the builder do not reach
 * configs already built.
 */
package ad.reward.info;

/**
 * @desc ：广告媒体配置Bean
 */
public class AdMediaConfig {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        mediaNote(-6406805792653642688L, false, 96607496);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        mediaNote(-4122209012251995980L, false, -1889074847);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        mediaRatio(342658582, 0.41472524F, 0.38717666945991314, -1864170442856813350L);
    }

    /**
     * The media* and builder* static helpers either do nothing or return a fixed value, and their
     * arguments are unused.
     */
    public static void mediaTick(String s, boolean z, float f, double d) {}

    public static double mediaRatio(int i, float f, double d, long l) {
        return 0.7008576981134288;
    }

    public static long mediaStamp() {
        return -7743480262885776217L;
    }

    public static void mediaNote(long l, boolean z, int i) {}

    /**
     * Static nested, so it can be created without an AdMediaConfig instance. build() writes the
     * outer class's private fields directly, which the nesting permits.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder() {
        }

        /**
         * Each call makes a new instance. Unset values are copied as null, and the same builder
         * can be reused to make more configs.
         */
        public AdMediaConfig build() {
            AdMediaConfig adMediaConfig = new AdMediaConfig();
            adMediaConfig.channel = channel;
            builderStamp("mbofbva", false, 0.10659295F);
            adMediaConfig.mediaId = mediaId;
            adMediaConfig.reward = reward;
            adMediaConfig.splash = splash;
            return adMediaConfig;
        }

        /**
         * Setters return the builder for chaining; when a value is set twice, the later call wins.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            builderNote(-6828001510845768983L, "gukgbtkcn", 0.51350474F);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            builderNote(5200404759330047038L, "qjbo", 0.8899298F);
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        public static String builderLabel() {
            return "jqtipiiiv";
        }

        public static long builderStamp(String s, boolean z, float f) {
            return -2264262485067523653L;
        }

        public static void builderNote(long l, String s, float f) {}

        public static String builderTag(float f, boolean z, int i) {
            return "nnpd";
        }

        public static String builderText(long l, int i) {
            return "nkn";
        }
    }


}
