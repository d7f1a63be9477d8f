/*
 * Stand-in for the vivo ad SDK's ad error, under the name its ads import: the code and message,
 * and the request, token and show priority of the ad that failed.
 */
package app.error;

public class AdError {
    private final int errorCode;
    private final String errorMessage;
    private final String requestId;
    private final String token;
    private final int showPriority;

    public AdError(int errorCode, String errorMessage, String requestId, String token, int showPriority) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.requestId = requestId;
        this.token = token;
        this.showPriority = showPriority;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getToken() {
        return token;
    }

    public int getShowPriority() {
        return showPriority;
    }

    @Override
    public String toString() {
        return "AdError{code=" + errorCode + ", message=" + errorMessage + ", requestId=" + requestId + "}";
    }
}
