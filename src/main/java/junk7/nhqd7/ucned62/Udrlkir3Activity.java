/*
 * Passes a float literal to getHint and ignores the string before inflating its layout. isInRange
 * and isValid return false for any arguments, getCode returns a fixed string and clearState does
 * nothing, so no state is reset or checked.
 */
package junk7.nhqd7.ucned62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Udrlkir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHint(0.111433625F);

        setContentView(R.layout.junk7_nhqd7_ucned62_activity_udrlkir3);
    }

    public static boolean isInRange(float getKidSecond2, float powValue, float cacheValue, double channelSecond) {
        return false; 
    }

    public static String getCode() {
        return "xgi"; 
    }

    public static void clearState() {
        
    }

    public static String getHint(float powValueInteger) {
        return "qipw"; 
    }

    public static boolean isValid(float seconds, String kidSecond) {
        return false; 
    }
}
