package app.ads;

/**
 * The listener kinds that AdService binds to one ad.
 */
public class AdListenerHolder {

    public interface LoadListener {
    }

    public interface ViewBinder {
    }

    public interface RewardListener {
    }

    public interface VideoListener {
    }

    public interface DownloadListener {
    }

    public interface EventListener {
    }
}
