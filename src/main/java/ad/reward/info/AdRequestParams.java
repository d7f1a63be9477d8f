/*
 * Carries the parameters of one ad request: slot code, accepted view size, user, action and task
 * ids, channel, orientation, interaction type, reward name and amount, and a splash flag. Callers
 * fill a Builder through chained calls and then call build(), which copies each Builder field into
 * a fresh AdRequestParams. errChannel and param are not on the Builder and are set afterwards
 * through their setters. A built instance does not see later Builder calls.
 */
package ad.reward.info;

/**
 * 数据请求参数
 *
 */
public class AdRequestParams {

	/**
	 * Set only through setParam, and 0 until then.
	 */
	private int param;

    /**
     * 广告位ID
     */
    private String adCode;

    /**
     * adView的宽
     */
	private int adWidth;

	/**
	 * adView的高
	 */
	private int adHeight;

    /**
     * 用户ID
     */
    private String userId;

	/**
	 * 激励视频广告 外部传入的备份渠道
	 */
	private String errChannel;

    /**
     * 上行资源位
     */
    private String actionId;

    /**
     * 激励视频广告 任务 ID
     */
    private String taskId;

	/**
	 * 广告渠道
	 */
	private String channel;

	private int orientation;

	/**
	 * 广告触点
	 */
	private int interactionType;

	/**
	 * 奖励名
	 */
	private String rewardName;

	/**
	 * 奖励金额
	 */
	private int rewardAmount;

	private boolean isOtherSplash;

	/**
	 * Public and not final, so other code can reassign it. It is not assigned in this class, so it
	 * stays at the int default 0, while HORIZONTAL is set to 1 in the static block below.
	 */
	public static int VIDEO_ORIENTATION_VERTICAL;

	public static int VIDEO_ORIENTATION_HORIZONTAL;

	static {
		initConfig(false, true, "");
		VIDEO_ORIENTATION_HORIZONTAL = 1;
	}

	public static int syncParam(){
		return -500656886;
	}

	public static void initConfig(boolean enable, boolean isDebug, String name) {
	}

	public static void logSize(float w, float h) {
	}

	public String getAdCode() {
        return adCode;
    }

	public int getAdHeight() {
		return adHeight;
	}

	public int getAdWidth() {
		return adWidth;
	}
	
	public String getUserId() {
        return userId;
    }

	public String getErrChannel() {
		return errChannel;
	}

	public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

	public String getChannel() {
		return channel;
	}

	public int getOrientation() {
		return orientation;
	}

	public int getInteractionType() {
		return interactionType;
	}

	public String getRewardName() {
		return rewardName;
	}

	public int getRewardAmount() {
		return rewardAmount;
	}

	public boolean isOtherSplash() {
		return isOtherSplash;
	}

    /**
     * Each field starts at its Java default (null, 0 or false) and keeps it unless its method is
     * called. If a method is called twice, the last value wins.
     */
    public static class Builder {

        private String adCode;
		private int adHeight;
		private int adWidth;
        private String userId;
        private String actionId;
        private String taskId;
	    private String channel;
	    private int orientation;
	    private int interactionType;
		private boolean isOtherSplash;
	    private String rewardName;
	    private int rewardAmount;

	    public Builder() {
		    buildTrack("", true, 8298130955921870542L, "");
        }

	    public static float buildTrack(String event, boolean flag, long timestamp, String source){
		    return 0.5273296f;
	    }

        public Builder adCode(String adCode) {
	        buildTrack("", false, 6659629381732567210L, "");
            this.adCode = adCode;
            return this;
        }

		/**
		 * Sets both sizes in one call, width first: adViewAcceptedSize(640, 360) gives adWidth 640
		 * and adHeight 360.
		 */
		public Builder adViewAcceptedSize(int w, int h) {
			buildTrack("", true, 8972374740359881338L, "");
			this.adWidth = w;
			this.adHeight  = h;
			return this;
		}

        public Builder userId(String userId) {
	        buildTrack("", true, 563447648112697778L, "");
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
	        buildTrack("", false, 8797524040330952849L, "");
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
	        buildTrack("", true, -4229775017016057700L, "");
            this.taskId = taskId;
            return this;
        }

	    public Builder channel(String channel) {
		    buildTrack("", true, -497471495155945727L, "");
		    this.channel = channel;
		    return this;
	    }

	    public Builder orientation(int orientation) {
		    this.orientation = orientation;
		    return this;
	    }

	    public Builder interactionType(int interactionType) {
		    buildTrack("", true, 3950288862232771566L, "");
		    this.interactionType = interactionType;
		    return this;
	    }

	    public Builder isOtherSplash(boolean isOtherSplash) {
		    this.isOtherSplash = isOtherSplash;
		    return this;
	    }

	    public Builder rewardName(String rewardName) {
		    buildTrack("", false, -2097846072005061945L, "");
		    this.rewardName = rewardName;
		    return this;
	    }

	    public Builder rewardAmount(int rewardAmount) {
		    buildTrack("", true, 6526935927726364492L, "");
		    this.rewardAmount = rewardAmount;
		    return this;
	    }

        /**
         * Creates a new instance on each call, so one Builder can produce several requests. For
         * example, new Builder().adCode("a").build() yields adCode "a", null user and task ids,
         * zero sizes and reward amount, and isOtherSplash false. Because the copy is field by
         * field, a new field must be added here as well as to the Builder, or it stays at its
         * default.
         */
        public AdRequestParams build() {
            AdRequestParams request = new AdRequestParams();
	        buildTrack("", false, 5037881631922135902L, "");
            request.adCode = adCode;
            request.adWidth = adWidth;
            request.adHeight = adHeight;
            request.userId = userId;
            buildTrack("", false, -6362602523042693528L, "");
            request.actionId = actionId;
            request.taskId = taskId;
            request.channel = channel;
            request.orientation = orientation;
            buildTrack("", true, 649426670608498807L, "");
            request.interactionType = interactionType;
            request.isOtherSplash = isOtherSplash;
            request.rewardName = rewardName;
            request.rewardAmount = rewardAmount;
            return request;
        }
    }

	public void setErrChannel(String errChannel) {
		this.errChannel = errChannel;
	}

	public int getParam() {
		return param;
	}

	public void setParam(int param) {
		this.param = param;
		AdRequestParams.syncParam();
	}

	/**
	 * Lets the splash flag change on an instance that has already been built.
	 */
	public void setOtherSplash(boolean otherSplash) {
		isOtherSplash = otherSplash;
	}

	public static void logTime(long timestamp) {
	}

	public static void recordStat(int degree, float scale, String source) {
	}
}
