package annotation;

/**
 * Marker tag for parameters that are never null; no members or retention policy.
 */
public @interface NotNullTag {
}
