package annotations;

/**
 * Marker tag for a parameter that may be null (the saved state of a page); no members or
 * retention policy.
 */
public @interface NullableParam {
}
