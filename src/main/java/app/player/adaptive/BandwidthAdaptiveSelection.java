package app.player.adaptive;

import android.os.SystemClock;

import com.google.android.exoplayer2.Format;

import java.util.List;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import media.BaseTrackSelection;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.TrackGroup;

public class BandwidthAdaptiveSelection extends BaseTrackSelection {

    /**
     * Factory for {@link BandwidthAdaptiveSelection} instances.
     */
    public static final class AdaptiveFactory implements TrackSelection.TrackSelectionFactory {

        public final BandwidthMeter bandwidthMeter;
        public final int maxInitialBitrate;
        public final int minDurationForQualityIncreaseMs;
        public final int maxDurationForQualityDecreaseMs;
        public final int minDurationToRetainAfterDiscardMs;
        public final float bandwidthFraction;

        /**
         * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
         */
        public AdaptiveFactory(BandwidthMeter bandwidthMeter) {
            this(bandwidthMeter, DEFAULT_MAX_INITIAL_BITRATE, DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
                    DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS, DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                    DEFAULT_BANDWIDTH_FRACTION);
        }

        /**
         * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
         * @param maxInitialBitrate The bitrate in bits per second that is assumed
         *     when no bandwidth estimate is available.
         * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for
         *     the selected track to switch to one of higher quality.
         * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for
         *     the selected track to switch to one of lower quality.
         * @param minDurationToRetainAfterDiscardMs The minimum duration of buffered media that must be
         *     retained when the queue is shortened.
         * @param bandwidthFraction The fraction of the estimated bandwidth that the selection
         *     considers available for use.
         */
        public AdaptiveFactory(
                BandwidthMeter bandwidthMeter,
                int maxInitialBitrate,
                int minDurationForQualityIncreaseMs,
                int maxDurationForQualityDecreaseMs,
                int minDurationToRetainAfterDiscardMs,
                float bandwidthFraction) {
            this.bandwidthMeter = bandwidthMeter;
            this.maxInitialBitrate = maxInitialBitrate;
            this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
            this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
            this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
            this.bandwidthFraction = bandwidthFraction;
        }

        @Override
        public BandwidthAdaptiveSelection createTrackSelection(TrackGroup group, int... tracks) {
            return new BandwidthAdaptiveSelection(
                    group,
                    tracks,
                    bandwidthMeter,
                    maxInitialBitrate,
                    minDurationForQualityIncreaseMs,
                    maxDurationForQualityDecreaseMs,
                    minDurationToRetainAfterDiscardMs,
                    bandwidthFraction);
        }
    }

    /**
     * The default maximum initial bitrate.
     */
    public static final int DEFAULT_MAX_INITIAL_BITRATE = 800000;

    /**
     * The default minimum duration for quality increase.
     */
    public static final int DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000;
    /**
     * The default maximum duration for quality decrease.
     */
    public static final int DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000;
    /**
     * The default minimum duration to retain after a discard.
     */
    public static final int DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000;
    /**
     * The default bandwidth fraction.
     */
    public static final float DEFAULT_BANDWIDTH_FRACTION = 0.75f;

    public final BandwidthMeter bandwidthMeter;
    public final int maxInitialBitrate;
    public final long minDurationForQualityIncreaseUs;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationToRetainAfterDiscardUs;
    public final float bandwidthFraction;

    public int selectedIndex;
    public int reason;

    /**
     * @param group          The {@link TrackGroup}.
     * @param tracks         The indices of the selected tracks within the {@link TrackGroup}.
     * @param bandwidthMeter Provides an estimate of the currently available bandwidth.
     */
    public BandwidthAdaptiveSelection(TrackGroup group, int[] tracks, BandwidthMeter bandwidthMeter) {
        this(
                group,
                tracks,
                bandwidthMeter,
                DEFAULT_MAX_INITIAL_BITRATE,
                DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
                DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
                DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
                DEFAULT_BANDWIDTH_FRACTION);
    }

    /**
     * @param group                           The {@link TrackGroup}.
     * @param tracks                          The indices of the selected tracks within the {@link TrackGroup}.
     * @param bandwidthMeter                  Provides an estimate of the currently available bandwidth.
     * @param maxInitialBitrate               The bitrate in bits per second that is assumed
     *                                        when no bandwidth estimate is available.
     * @param minDurationForQualityIncreaseMs The minimum duration of buffered data required for
     *                                        the selected track to switch to one of higher quality.
     * @param maxDurationForQualityDecreaseMs The maximum duration of buffered data required for
     *                                        the selected track to switch to one of lower quality.
     * @param minDurationToRetainAfterDiscardMs The minimum duration of buffered media that must be
     *                                          retained when the queue is shortened.
     * @param bandwidthFraction               The fraction of the estimated bandwidth that the selection
     *                                        considers available for use.
     */
    public BandwidthAdaptiveSelection(
            TrackGroup group,
            int[] tracks,
            BandwidthMeter bandwidthMeter,
            int maxInitialBitrate,
            long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs,
            float bandwidthFraction) {
        super(group, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.maxInitialBitrate = maxInitialBitrate;
        this.minDurationForQualityIncreaseUs = minDurationForQualityIncreaseMs * 1000L;
        this.maxDurationForQualityDecreaseUs = maxDurationForQualityDecreaseMs * 1000L;
        this.minDurationToRetainAfterDiscardUs = minDurationToRetainAfterDiscardMs * 1000L;
        this.bandwidthFraction = bandwidthFraction;
        selectedIndex = selectIdealIndex(Long.MIN_VALUE);
        reason = 1;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public void updateSelectedTrack(long bufferedDurationUs) {
        long nowMs = SystemClock.elapsedRealtime();
        int currentSelectedIndex = selectedIndex;
        selectedIndex = selectIdealIndex(nowMs);
        if (selectedIndex == currentSelectedIndex) {
            return;
        }

        if (!isBlacklisted(currentSelectedIndex, nowMs)) {
            Format currentFormat = getFormat(currentSelectedIndex);
            Format selectedFormat = getFormat(selectedIndex);
            if ((selectedFormat.bitrate > currentFormat.bitrate && bufferedDurationUs < minDurationForQualityIncreaseUs)
                    || (selectedFormat.bitrate < currentFormat.bitrate && bufferedDurationUs >= maxDurationForQualityDecreaseUs)) {
                // Too little buffered to switch up, or enough buffered to stay on the current track.
                selectedIndex = currentSelectedIndex;
            }
        }

        if (selectedIndex != currentSelectedIndex) {
            reason = 3;
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        if (queue.isEmpty()) {
            return 0;
        }
        int queueSize = queue.size();
        long bufferedDurationUs = queue.get(queueSize - 1).endTimeUs - playbackPositionUs;
        if (bufferedDurationUs < minDurationToRetainAfterDiscardUs) {
            return queueSize;
        }
        int idealSelectedIndex = selectIdealIndex(SystemClock.elapsedRealtime());
        Format idealFormat = getFormat(idealSelectedIndex);
        // Discard from the first SD chunk beyond minDurationToRetainAfterDiscardUs whose resolution and
        // bitrate are both lower than the ideal format.
        for (int i = 0; i < queueSize; i++) {
            Chunk chunk = queue.get(i);
            Format format = chunk.trackFormat;
            long durationBeforeThisChunkUs = chunk.startTimeUs - playbackPositionUs;
            if (durationBeforeThisChunkUs >= minDurationToRetainAfterDiscardUs
                    && format.bitrate < idealFormat.bitrate
                    && format.height != Format.NO_VALUE && format.height < 720
                    && format.width != Format.NO_VALUE && format.width < 1280
                    && format.height < idealFormat.height) {
                return i;
            }
        }
        return queueSize;
    }

    /**
     * Computes the ideal selected index ignoring buffer health.
     *
     * @param nowMs The current time in the timebase of {@link SystemClock#elapsedRealtime()}, or
     *     {@link Long#MIN_VALUE} to ignore blacklisting.
     */
    private int selectIdealIndex(long nowMs) {
        long effectiveBitrate = bandwidthMeter.getBitrateEstimate();
        long allocatableBandwidth =
                effectiveBitrate == -1L
                        ? maxInitialBitrate
                        : (long) (bandwidthFraction * effectiveBitrate);
        int lowestBitrateNonBlacklistedIndex = 0;
        for (int i = 0; i < length; i++) {
            if (nowMs == Long.MIN_VALUE || !isBlacklisted(i, nowMs)) {
                Format format = getFormat(i);
                if (format.bitrate <= allocatableBandwidth) {
                    return i;
                } else {
                    lowestBitrateNonBlacklistedIndex = i;
                }
            }
        }
        return lowestBitrateNonBlacklistedIndex;
    }

}
