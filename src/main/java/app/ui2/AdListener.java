package app.ui2;

public interface AdListener {

    /**
     * State codes run from STATE_NONE (0) to STATE_FIVE (5).
     */
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;
    int STATE_FIVE = 5;
    int STATE_NONE = 0;
    int STATE_ONE = 1;

    void onSelect(int pageIndex);

    void onResult(String keyword, String sort, String title);

    /**
     * An ad queued after the splash has closed (interaction or full screen); fromActivity tells
     * that it was shown over the main screen.
     */
    default void onInteraction(boolean fromActivity) {
    }

    default void onInteractionFailed(boolean fromActivity, String message) {
    }
}
