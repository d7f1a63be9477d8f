package request;

/**
 * An app to offer for download and install: its name, the address of its APK and its package name.
 */
public class AdRequest {

    public String title;
    /**
     * Where the APK is downloaded from.
     */
    public String fileAddress;
    public String packageName;
}
