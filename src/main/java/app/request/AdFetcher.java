package app.request;

/**
 * The response cache that the request queue reads before going to the network.
 */
public interface AdFetcher {

    /**
     * One cached response, handed on with a parsed result.
     */
    class Entry {
    }
}
