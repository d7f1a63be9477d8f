package app.request;

import shaded.net.http.client.request.error.NetworkError;

/**
 * Retry策略定义请求超时以及请求应尝试的次数。
 */
public interface RetryPolicy {

  /**
   * Returns 当前超时。
   */
  public int getCurrentTimeout();

  /**
   * Returns 目前尝试过的重试次数。
   */
  public int getCurrentRetryCount();

  /**
   * Prepares for the 下一次尝试，如果重试次数用完，则抛出异常。
   * @param error 重试用完时抛出的错误。
   * @throws NetworkError 如果不再重试。
   */
  public void retry(NetworkError error) throws NetworkError;
}
