package annotation;

/**
 * Marker tag for view and saved-state parameters; no members or retention policy.
 */
public @interface DefaultAdManager {
}
