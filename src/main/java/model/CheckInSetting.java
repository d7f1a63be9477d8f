package model;

import java.util.List;

/**
 * The newcomer check-in setting the server sends (parsed by Gson). The server decides each state;
 * the predicates read the flags it sends, and a flag it leaves out stays false.
 */
public class CheckInSetting {

    /**
     * Gson leaves absent ints at 0, booleans false and lists null.
     */
    public boolean valid;
    public boolean enabled;
    public boolean adEnabled;
    public boolean checkInEnabled;
    public boolean remindEnabled;
    public boolean needPopup;
    public boolean unShowAfterNp;
    public boolean closeEnabled;
    public boolean countdownEnabled;
    public boolean hasCountdown;
    public boolean needsCountdown;
    public boolean hasRedPacket;
    public boolean doubleReward;
    public boolean enableFullscreen;
    public boolean fullscreenAd;

    /** Days checked in so far (a full round is 7). */
    public int checkInDays;
    public int checkinTimes;
    public int continuousDays;
    /** The current day of the 7-day round, from 1. */
    public int currentDay;
    public int dayIndex;
    /** The state of each of the 7 days. */
    public List<Integer> dayStates;
    /** The coins of a multiple check-in for each day. */
    public List<Integer> multipleList;
    public int multipleCoins;
    public int coinAmount;
    public int remainCount;
    public int remainingCount;
    public int redPacketLeft;
    public int remainingSeconds;
    public int cooldownSeconds;
    public int delaySeconds;

    /**
     * Gson fills private fields as well, by reflection. Renaming any field changes the JSON key it
     * is read from.
     */
    private int countdownSeconds;
    private boolean newcomer;
    private boolean available;
    private boolean checkable;
    private boolean checkInAvailable;
    private boolean checkedToday;
    private boolean canCheckIn;
    private boolean multiple;
    private boolean video;
    private boolean videoAvailable;
    private boolean fullscreen;
    private boolean fullscreenReward;
    private boolean showClose;
    private boolean useVideo;

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isCheckInAvailable() {
        return checkInAvailable;
    }

    public boolean isCheckedToday() {
        return checkedToday;
    }

    public boolean canCheckIn() {
        return canCheckIn;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isVideoAvailable() {
        return videoAvailable;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isFullscreenReward() {
        return fullscreenReward;
    }

    public boolean shouldShowClose() {
        return showClose;
    }

    public boolean shouldUseVideo() {
        return useVideo;
    }
}
