package app.player.adaptive;

import java.util.Arrays;

public final class TrackSelectionArray {

    /**
     * The number of selections in the array.
     */
    public final int length;
    public final TrackSelection[] trackSelections;

    public int hashCode;

    /**
     * @param trackSelections The selections.
     */
    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.trackSelections = trackSelections;
        this.length = trackSelections.length;
    }

    /**
     * Returns a copy of the selections.
     */
    public TrackSelection[] getAll() {
        return trackSelections.clone();
    }

    /**
     * Returns the selection at a given index in the array.
     *
     * @param index The index of the selection.
     */
    public TrackSelection get(int index) {
        return trackSelections[index];
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int result = 17;
            result = 31 * result + Arrays.hashCode(trackSelections);
            hashCode = result;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionArray other = (TrackSelectionArray) obj;
        return Arrays.equals(trackSelections, other.trackSelections);
    }

}
