package annotation;

/**
 * Java identifier pattern, expressed as a regular expression.
 */
@Regex("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifierPattern {
}
