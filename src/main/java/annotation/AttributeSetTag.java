package annotation;

/**
 * Marker tag for attribute-set and saved-state parameters; no members or retention policy.
 */
public @interface AttributeSetTag {
}
