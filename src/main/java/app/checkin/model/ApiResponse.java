/*
 * Holds the shape a backend reply is parsed into: a status code, a message that may carry an
 * error, a generic payload, and account info in ext. The static helpers ignore their arguments and
 * return fixed constants.
 */
package app.checkin.model;

/**
 * 用来解析后台返回数据的格式的类
 */
public class ApiResponse<T>
{
    public int status;   //状态码
    public String msg;   //msg为中文信息，也可能是报错信息
    public T model;      //后台数据实体

    /**
     * 资源信息
     * */
    public AccountInfo ext;

    public static boolean checkResponseFlag(long l) {
        return false;
    }

    public static float computeResponseScale(long first, String s, long second, double d) {
        return 0.17762077F;
    }

    public static float computeResponseRatio() {
        return 0.032582223F;
    }

    public static double computeResponseWeight() {
        return 0.5150895581551943;
    }

    public static int computeResponseCode() {
        return -922529022;
    }
}
