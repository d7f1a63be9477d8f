package u1721;

/**
 * Marker tag on the saved-state Bundle parameter of the splash and teenager-mode pages; no members
 * or retention policy.
 */
public @interface uf00_2 {
}
