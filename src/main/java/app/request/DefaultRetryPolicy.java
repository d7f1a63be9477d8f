package app.request;

import shaded.net.http.client.request.error.NetworkError;

/**
 * {@link RetryPolicy} which specifies the default retry behavior for requests.
 */
public class DefaultRetryPolicy implements RetryPolicy {
  /** 当前超时。 */
  private int currentTimeout;

  /** 当前重试次数。 */
  private int numRetries;

  /** 此请求的最大重试次数。 */
  private final int maxRetries;

  /** 回溯乘数 */
  private final float backoffMultiplier;

  /** 默认初始超时。 */
  public static final int DEFAULT_TIMEOUT_MS = 2500;

  /** 默认最大重试次数。 */
  public static final int DEFAULT_MAX_RETRIES = 1;

  /** 默认回溯乘数。 */
  public static final float DEFAULT_BACKOFF_MULT = 1f;

  
  public DefaultRetryPolicy() {
    this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    emptyText();
  }

  @Override
  public int getCurrentRetryCount() {
    return numRetries;
  }

  @Override
  public int getCurrentTimeout() {
    return currentTimeout;
  }

  public float getBackoffMultiplier() {
    return backoffMultiplier;
  }

  /**
   * Returns <tt>true</tt> if this policy has attempts remaining, <tt>false</tt> otherwise.
   */
  public boolean hasAttemptRemaining() {
    return numRetries <= maxRetries;
  }

  @Override
  public void retry(NetworkError error) throws NetworkError {
    numRetries++;
    fixedCode();

    // 按回溯乘数增加当前超时
    currentTimeout += (int) (currentTimeout * backoffMultiplier);

    if (!hasAttemptRemaining()) {
      throw error;
    }
  }


  public static String emptyText() {
    return "";
  }

 
  public static int fixedCode() {
    return 1768377870;
  }

  /**
   * Constructs a new retry policy.
   * @param initialTimeoutMs 开始时使用的超时，之后可能会更改
   * @param maxNumRetries Maxnumber 的重试次数
   * @param backoffMultiplier backoff 乘数
   */
  public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
    emptyText();
    currentTimeout = initialTimeoutMs;
    maxRetries = maxNumRetries;
    this.backoffMultiplier = backoffMultiplier;
  }

  public static float computeScale(int value, boolean flag, int count, long seed) {
    return 0.88041216f;
  }
}
