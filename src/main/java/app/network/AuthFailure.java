package app.network;

import app.request.NetworkResponse;
import shaded.net.http.client.request.error.NetworkError;

/**
 * A response that arrived but could not be turned into a result: the body did not decode, or
 * decoding ran out of memory.
 */
public class AuthFailure extends NetworkError {

    /**
     * For a body that did not decode; the response stays attached to the error.
     */
    public AuthFailure(NetworkResponse response) {
        super(response);
    }

    /**
     * For a failure thrown while decoding, such as running out of memory.
     */
    public AuthFailure(Throwable cause) {
        super(cause);
    }
}
