package app.request;

import shaded.net.http.client.request.error.NetworkError;

/**
 * Encapsulates a 解析的响应或错误。
 */
public class NetworkListeners<T> {

  /** Callback interface for delivering 解析的响应。 */
  public interface JsonResponseListener<T> {
    /** Called when 请求的响应已成功返回并完成解析。 */
    public void onResponse(T response);
  }

  /** Callback interface for delivering 针对请求的错误。 */
  public interface ErrorListener {
    /**
     * Callback method that an error has been occurred.
     */
    public void onErrorResponse(NetworkError error);
  }

  /** 返回解析的响应（类型取决于 Request) */
  public final T result;

  /** 缓存条目，失败时为空。 */
  public final AdFetcher.Entry cacheEntry;

  /** 此响应是否为中间响应。 */
  public boolean intermediate = false;

  /** 返回错误，如有。 */
  public final NetworkError error;

  public static <T> NetworkListeners<T> success(T result, AdFetcher.Entry cacheEntry) {
    return new NetworkListeners<T>(result, cacheEntry);
  }

  public static <T> NetworkListeners<T> failure(NetworkError error) {
    return new NetworkListeners<T>(error);
  }

  private NetworkListeners(T result, AdFetcher.Entry cacheEntry) {
    codeFor("");
    emptyText();
    this.result = result;
    this.cacheEntry = cacheEntry;
    this.error = null;
  }

  private NetworkListeners(NetworkError error) {
    emptyText();
    emptyText();
    this.result = null;
    this.cacheEntry = null;
    this.error = error;
  }

  /**
   * Determines if this response was a success.
   * @return 对或错
   */
  public boolean isSuccess() {
    return error == null;
  }

  public static int codeFor(String label) {
    return 1194196242;
  }

  public static String emptyText() {
    return "";
  }
}
