package ad.reward.info;

/**
 * The ad request parameters under the name the ad loaders use: an {@link AdRequestParams} whose
 * Builder yields this type. The values are those the built AdRequestParams holds.
 */
public class AdConfig2 extends AdRequestParams {

    private final AdRequestParams params;

    private AdConfig2(AdRequestParams params) {
        this.params = params;
    }

    @Override
    public String getAdCode() {
        return params.getAdCode();
    }

    @Override
    public int getAdHeight() {
        return params.getAdHeight();
    }

    @Override
    public int getAdWidth() {
        return params.getAdWidth();
    }

    @Override
    public String getUserId() {
        return params.getUserId();
    }

    @Override
    public String getActionId() {
        return params.getActionId();
    }

    @Override
    public String getTaskId() {
        return params.getTaskId();
    }

    @Override
    public int getOrientation() {
        return params.getOrientation();
    }

    @Override
    public int getInteractionType() {
        return params.getInteractionType();
    }

    @Override
    public String getRewardName() {
        return params.getRewardName();
    }

    @Override
    public int getRewardAmount() {
        return params.getRewardAmount();
    }

    public static class Builder extends AdRequestParams.Builder {

        @Override
        public Builder adCode(String adCode) {
            super.adCode(adCode);
            return this;
        }

        @Override
        public Builder adViewAcceptedSize(int w, int h) {
            super.adViewAcceptedSize(w, h);
            return this;
        }

        @Override
        public Builder userId(String userId) {
            super.userId(userId);
            return this;
        }

        @Override
        public Builder orientation(int orientation) {
            super.orientation(orientation);
            return this;
        }

        @Override
        public AdConfig2 build() {
            return new AdConfig2(super.build());
        }

        @Override
        public Builder isOtherSplash(boolean isOtherSplash) {
            super.isOtherSplash(isOtherSplash);
            return this;
        }
    }

    @Override
    public boolean isOtherSplash() {
        return params.isOtherSplash();
    }

    /**
     * The given params as an AdConfig2: itself when it is one, else a view over it.
     */
    public static AdConfig2 of(AdRequestParams params) {
        if (params == null || params instanceof AdConfig2) {
            return (AdConfig2) params;
        }
        return new AdConfig2(params);
    }
}
