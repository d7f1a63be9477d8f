/*
 * Opens the app's SQLite database at schema version 2 through SQLiteOpenHelper. On first install
 * it creates the table, and when an older database file is opened it runs a fixed sequence of
 * upgrade statements. All of these statements are static strings built when the class loads.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.strings.AdStrings;

/**
 * @description 数据库管理
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Given to the SQLiteOpenHelper constructor, so a file stored at a lower version triggers
     * onUpgrade; the only upgrade branch also requires newVersion to equal this value.
     */
    private static final int DB_VERSION = 2;

    public static final String SCHEMA_SQL=AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String CREATE_TABLE_SQL =AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_1 =AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_2 =AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String UPGRADE_SQL_3 =AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});



    public static final int VERSION_0=0;
    public static final int VERSION_1=1;
    public static final int VERSION_2=2;
    public static final int VERSION_3=3;
    public static final int VERSION_4=4;
    public static final int VERSION_5=5;


    public DatabaseHelper(@Nullable Context context) {
        super(context, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), null, DB_VERSION);
        configure(0.3378888085799361, true);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only for a brand-new database file; existing files at an older version get the same
        // table through onUpgrade instead.
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }



    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Example: a file at version 1 opened with DB_VERSION 2 gives oldVersion 1 < VERSION_2 and
        // newVersion 2, so the block runs; a file already at 2 never reaches onUpgrade.
        if(oldVersion<VERSION_2&& newVersion == DB_VERSION){
            computeVersionKey(false, 0.74752915F, 0.05489222639974234);
            sqLiteDatabase.execSQL(UPGRADE_SQL_1);
            // The table is created between UPGRADE_SQL_1 and the last two statements, so
            // UPGRADE_SQL_2 and UPGRADE_SQL_3 run against the newly created table.
            sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
            sqLiteDatabase.execSQL(UPGRADE_SQL_2);
            buildSql(0.22246623F);
            sqLiteDatabase.execSQL(UPGRADE_SQL_3);
        }

    }
    public static void configure(double ratio, boolean enabled) {
    }

    /**
     * Ignores its arguments and returns a fixed number, which onUpgrade discards.
     */
    public static int computeVersionKey(boolean enabled, float weight, double score) {
        return -1073617521;
    }

    /**
     * Returns an empty string for any input; onUpgrade discards it.
     */
    public static String buildSql(float score) {
        return "";
    }
}
