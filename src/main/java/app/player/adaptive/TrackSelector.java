package app.player.adaptive;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {

    /**
     * Listener notified by {@link #notifyInvalidated()}.
     */
    public interface InvalidationListener {

        /**
         * Called when the selector has been invalidated.
         */
        void onTracksInvalidated();
    }

    public InvalidationListener listener;

    public abstract TrackSelectorResult selectTracks(
            RendererCapabilities[] rendererCapabilities,
            TrackGroupArray trackGroups);

    /**
     * Sets the info for use by the selector.
     *
     * @param info The info.
     */
    public abstract void setInfo(Object info);

    /**
     * Sets the {@link InvalidationListener}.
     */
    public final void setListener(InvalidationListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies the listener, if one is set.
     */
    public final void notifyInvalidated() {
        if (listener != null) {
            listener.onTracksInvalidated();
        }
    }


}
