package oaid;

/**
 * Stand-in for the OAID library's result listener: the result of an OAID request made with
 * {@link OaidHelper#fetchOaid}.
 */
public interface OaidSdkListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
