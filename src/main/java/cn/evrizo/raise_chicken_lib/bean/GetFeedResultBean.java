/*
 * Carries the reply to a request for feed: a result flag, an int status, a feed count and a
 * freezeseconds wait, kept as plain fields. Setters only assign, with two of them then calling
 * feedStateCode and dropping its return, so getters give back what was set. Unset ints read 0 and
 * result reads false, and what each status value means is not defined in this class.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable{
    private int feed;
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public static void logFeedCount(double count) {
    }

    public static long feedTimeStamp(int seed, float scale, String label) {
        return 1508072586847732460L;
    }

    public static int feedStateCode(int code, boolean flag, boolean strict, int extra) {
        return 1413022014;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        feedStateCode(1259519806, false, true, 1718955078);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setResult(boolean result) {
        this.result = result;
        feedStateCode(-806984544, false, false, -1117292309);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
