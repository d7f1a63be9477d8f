package annotation;

/**
 * Annotation used for specifying a description for annotated elements.
 */
public @interface Description {

    /**
     * Description of the annotated element.
     */
    String value();
}
