package app.codec;

/** Converts values between two types in both directions. */
public interface Codec<P, D> {
    /**
     * Paired with decode, which reverses this conversion for the same codec.
     */
    D encode(final P val);

    P decode(final D val);
}
