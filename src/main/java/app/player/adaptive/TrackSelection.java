package app.player.adaptive;

import com.google.android.exoplayer2.Format;

import java.util.List;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackSelection {

    /**
     * Factory for {@link TrackSelection} instances.
     */
    interface TrackSelectionFactory {

        TrackSelection createTrackSelection(TrackGroup group, int... tracks);

    }

    /**
     * Returns the {@link TrackGroup} to which the selected tracks belong.
     */
    TrackGroup getTrackGroup();

    /**
     * Returns the number of tracks in the selection.
     */
    int length();

    /**
     * Returns the format of the individual track at a given index in the selection.
     *
     * @param index The index in the selection.
     * @return The format of the selected track.
     */
    Format getFormat(int index);

    /**
     * Returns the index in the selection of the individual track with a given format.
     *
     * @param format The format.
     * @return The index in the selection.
     */
    int indexOfFormat(Format format);

    /**
     * @param index The index of the track.
     */
    int indexOfTrack(int index);


    /**
     * Returns the index of the selected track.
     */
    int getSelectedIndexInTrackGroup();

    /**
     * Returns the format of the selected track.
     */
    Format getSelectedFormat();

    /**
     * @param index The index.
     */
    int rankOfIndex(int index);

    /**
     * @param index      The index of the track in the selection.
     * @param durationMs The duration in milliseconds.
     */
    boolean blacklist(int index, long durationMs);

    /**
     * Updates the selected track based on media loads and bandwidth estimates.
     *
     * @param bufferedDurationUs The duration of media currently buffered ahead of the playback position.
     */
    void updateSelectedTrack(long bufferedDurationUs);


    /**
     * Returns the index of the selected track in the internal format array.
     */
    int getSelectedIndex();

    /**
     * Returns the reason for the current selection.
     */
    int getSelectionReason();

    /**
     * Returns optional data associated with the current track selection.
     */
    Object getSelectionData();

    /**
     * Evaluates the queue of buffered chunks.
     *
     * @param playbackPositionUs The current playback position.
     * @param queue              The queue of buffered {@link MediaChunk}s.
     * @return The preferred queue size.
     */
    int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

}
