/*
 * One check that tells whether a category string matches.
 */
package app.ui2;

public interface SplashFilter {

    boolean matches(String category);

}
