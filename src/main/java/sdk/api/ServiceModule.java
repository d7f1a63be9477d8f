/*
 * Base contract that every registered service extends: each one reports a name and a version
 * string.
 */
package sdk.api;

public interface ServiceModule {

    String getName();

    String getVersion();
}
