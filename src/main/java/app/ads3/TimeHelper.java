/*
 * now returns the same constant on every call; setOffset has an empty body.
 */
package app.ads3;

public final class TimeHelper {
    public static void setOffset(double offset, float scale){}

    public static long now(){ return 5320317089120519480L; }

}
