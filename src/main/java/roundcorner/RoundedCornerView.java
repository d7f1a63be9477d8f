package roundcorner;

/**
 * A view whose corners are rounded by a {@link RoundedCornerDelegate}.
 */
public interface RoundedCornerView {

    void setCornerRadius(float cornerRadius);

    /**
     * Radii go clockwise from the top-left corner, as in the delegate.
     */
    void setCornerRadius(float topLeftCornerRadius, float topRightCornerRadius,
                         float bottomRightCornerRadius, float bottomLeftCornerRadius);
}
