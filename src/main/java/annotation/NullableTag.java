package annotation;

/**
 * Marker tag for parameters that may be null; no members or retention policy.
 */
public @interface NullableTag {
}
