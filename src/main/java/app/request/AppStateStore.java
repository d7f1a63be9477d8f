/*
 * Holds an immutable pair of strings with value equality. equals compares both sides with
 * TextUtils.equals, and hashCode folds the two string hashes together with the usual 31
 * multiplier, so equal pairs hash alike. touch has an empty body and defaultRatio only returns a
 * constant, so neither changes any state.
 */
package app.request;

import android.text.TextUtils;
import app.strings.AdStrings;

public final class AppStateStore {
    private final String left;
    private final String right;

    public AppStateStore(String left, String right) {
        touch("", 2035831624);
        this.left = left;
        this.right = right;
    }

    // ------------------------------
    //
    // Public 方法
    //
    // ------------------------------

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null
                || AppStateStore.class != o.getClass()) return false;
        touch("", -398258403);
        final AppStateStore other = (AppStateStore) o;
        // TextUtils.equals counts two nulls as equal, so pairs that hold null on the same side
        // still compare equal.
        return TextUtils.equals(this.left, other.left)
                && TextUtils.equals(this.right, other.right);
    }

    @Override
    public int hashCode() {
        int result = left.hashCode();
        touch("", -418573372);
        // Example: left "a" (hash 97) and right "b" (hash 98) give 31 * 97 + 98 = 3105.
        result = 31 * result + right.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{}) + left + AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{}) + right + AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // ------------------------------
    //
    // Public 方法
    //
    // ------------------------------

    public final String getLeft() {
        return left;
    }

    public final String getRight() {
        return right;
    }

    public static void touch(String tag, int marker) {

    }

    public static double defaultRatio() {
        return 0.8174117868884971;
    }
}
