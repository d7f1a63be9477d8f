package annotation;

/**
 * Annotation used for specifying the regular expression that the annotated element's values
 * match.
 */
public @interface Regex {

    /**
     * The regular expression.
     */
    String value();
}
