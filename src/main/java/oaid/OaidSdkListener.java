package oaid;

/**
 * Result of an OAID request made with {@link OaidHelper#fetchOaid}.
 */
public interface OaidSdkListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
