/*
 * Groups fifteen nested annotation types that declare no elements; with no @Retention given, each
 * defaults to class-file retention, so reflection cannot see them at run time.
 */
package annotation;

/**
 * Collection of marker annotation types.
 */
public class Annotations {
    public @interface Range {}

    public @interface Ignored {}

    public @interface Visible {}

    public @interface Hint {}

    public @interface Nullable2 {}

    public @interface Mandatory {}

    public @interface Regex {}

    public @interface Tag {}

    public @interface Marker {}

    public @interface JavaIdentifier {}

    public @interface Label {}

    public @interface Documented {}

    public @interface Internal {}

    public @interface Experimental {}

    public @interface Transient {}
}
