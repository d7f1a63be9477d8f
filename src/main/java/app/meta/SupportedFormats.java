/*
 * Type-level annotation listing file extensions and module names, both empty by default; CLASS
 * retention keeps it in bytecode but not readable by reflection at runtime.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface SupportedFormats {
    String[] extensions() default {};

    String[] modules() default {};
}
