package annotation;

/**
 * Marker tag for context, view and holder parameters and results; no members or retention policy.
 */
public @interface ContextTag {
}
