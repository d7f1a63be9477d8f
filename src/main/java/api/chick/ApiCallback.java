package api.chick;

/**
 * The outcome of one ChickApi request: the parsed model, or the server's or the network's error
 * text.
 */
public interface ApiCallback<T> {

    void onSuccess(T data);

    /**
     * message is either the server's error text or the network's.
     */
    void onError(String message);
}
