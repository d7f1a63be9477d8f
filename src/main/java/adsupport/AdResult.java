package adsupport;

/**
 * The outcome of one ad load: the ad type, success, and the count of ads or the error.
 */
public class AdResult {
    private int type;
    private boolean success;
    private int code;
    private String message;
    private int count;

    /**
     * Setters return this for chaining. Unset fields stay at 0, false or null, so a failure
     * without setCode reports code 0.
     */
    public AdResult setType(int type) {
        this.type = type;
        return this;
    }

    public AdResult setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AdResult setCode(int code) {
        this.code = code;
        return this;
    }

    public AdResult setMessage(String message) {
        this.message = message;
        return this;
    }

    public AdResult setCount(int count) {
        this.count = count;
        return this;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }
}
