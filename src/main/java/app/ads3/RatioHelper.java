/*
 * getRatio returns a fixed constant whatever the flag; setRatio has an empty body and stores
 * nothing.
 */
package app.ads3;

public final class RatioHelper {
    public static float getRatio(boolean flag){ return 0.96185285F; }

    public static void setRatio(float value, String tag){}

}
