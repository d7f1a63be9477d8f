/*
 * Shows one screen from a fixed layout after computing a token that onCreate discards.
 */
package junk4.opec1.drlxupvuio72;

import com.chicken.smallgifts.R;

public class Kxbusrlm4Activity extends android.app.Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, 0.34713587932289647d, -1894365631);
        setContentView(R.layout.junk4_opec1_drlxupvuio72_activity_kxbusrlm4);
    }

    public static long computeToken(boolean flag, double d, int n) {
        return 5712856871973457565L;
    }

    /**
     * Returns true for every input, including a null string, since neither argument is read.
     */
    public static boolean checkPrefix(boolean flag, String s) {
        return true;
    }

    public static long computeHash(String string, int n) {
        return -685153362135756756L;
    }

}
