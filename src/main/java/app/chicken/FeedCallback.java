/*
 * Declares what a feed view offers its controller: binding IndexData, clearing and resetting,
 * posting runnables with a force flag, and showing counts, titles, errors and styled text.
 */
package app.chicken;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

public interface FeedCallback {
    void bindIndexData(IndexData indexData);
    void clear();

    void post(Runnable r, boolean force);

    void reset();
    void setCount(int count);
    void setFeed(int  feed);
    void setTitle(CharSequence t1,CharSequence t2);
    void showError(int code,String msg);
    void showText(final CharSequence text, final boolean enable,final boolean anim);
    void showTextWithStyle(final CharSequence text, final boolean light, final int from, final int to);
}
