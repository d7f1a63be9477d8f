/*
 * Reports only whether the remote order request succeeded, with no message; it also inherits
 * FeedCounter's members.
 */
package app.pay;

import app.ad.FeedCounter;

/**
 * @description 请求远程接口结果回调
 */
public interface ResultCallback extends FeedCounter {

    void onResult(boolean isSuccess);
}
