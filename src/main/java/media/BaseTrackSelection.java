package media;

import android.os.SystemClock;

import app.player.adaptive.TrackSelection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Base of the app's {@link TrackSelection}s: the selected tracks of one {@link TrackGroup}, ordered by
 * decreasing bitrate, each of which can be blacklisted for a while.
 */
public abstract class BaseTrackSelection implements TrackSelection {

    protected final TrackGroup group;
    protected final int length;
    protected final int[] tracks;
    private final Format[] formats;
    private final long[] blacklistUntilTimes;

    public BaseTrackSelection(TrackGroup group, int... tracks) {
        this.group = group;
        this.length = tracks.length;
        formats = new Format[length];
        for (int i = 0; i < length; i++) {
            formats[i] = group.getFormat(tracks[i]);
        }
        // Sorted by decreasing bitrate, so index 0 is the highest. For example, 800k, 2000k, 500k
        // becomes 2000k, 800k, 500k.
        Arrays.sort(formats, new Comparator<Format>() {
            @Override
            public int compare(Format a, Format b) {
                return b.bitrate - a.bitrate;
            }
        });
        this.tracks = new int[length];
        for (int i = 0; i < length; i++) {
            // tracks[i] is the group index of formats[i], kept in the same order.
            this.tracks[i] = group.indexOf(formats[i]);
        }
        // All zeros: no track starts blacklisted, since elapsedRealtime is above 0.
        blacklistUntilTimes = new long[length];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public final int length() {
        return tracks.length;
    }

    @Override
    public final Format getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int indexOfFormat(Format format) {
        for (int i = 0; i < length; i++) {
            // Compares by identity, so only the Format instances held here match.
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int indexOfTrack(int index) {
        for (int i = 0; i < length; i++) {
            if (tracks[i] == index) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return tracks[getSelectedIndex()];
    }

    @Override
    public final Format getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    @Override
    public final int rankOfIndex(int index) {
        return tracks[index];
    }

    @Override
    public final boolean blacklist(int index, long durationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        // Allowed if the track is already blacklisted or some other track is still usable. For
        // example, with tracks 0 and 2 blacklisted, blacklisting 1 returns false.
        boolean canBlacklist = isBlacklisted(index, nowMs);
        for (int i = 0; i < length && !canBlacklist; i++) {
            canBlacklist = i != index && !isBlacklisted(i, nowMs);
        }
        if (!canBlacklist) {
            return false;
        }
        // max keeps a shorter duration from cutting an existing blacklist. For example, with the
        // blacklist ending at 10000 and now 5000 plus 2000, the end stays 10000.
        blacklistUntilTimes[index] = Math.max(blacklistUntilTimes[index], nowMs + durationMs);
        return true;
    }

    protected final boolean isBlacklisted(int index, long nowMs) {
        // A strict compare: when nowMs equals the end time, the track is usable again.
        return blacklistUntilTimes[index] > nowMs;
    }
}
