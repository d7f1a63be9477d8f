package migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade for greenDAO databases: the rows of the given DAO tables are kept in temporary
 * tables while the callback drops and recreates all tables, then copied back (columns that both
 * the old and the new table have).
 */
public final class DatabaseUpgrader {

    public interface Callback {
        void dropTables(Database db, boolean ifExists);

        void createTables(Database db, boolean ifNotExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    private DatabaseUpgrader() {}

    @SafeVarargs
    public static void upgrade(Database db, Callback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        for (String table : tables) {
            // A temp table left by an interrupted run is dropped, so the CREATE below does not
            // fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
            // A table new in this schema has no rows to keep. No temp table is made, and the copy
            // loop skips it.
            if (tableExists(db, table)) {
                // CREATE ... AS SELECT copies rows and column names but not keys or constraints.
                db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        // Only the listed tables are saved. Rows of any other table the callback drops are lost.
        callback.dropTables(db, true);
        // ifNotExists is false, so this relies on the drop above having removed every table.
        callback.createTables(db, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> kept = columns(db, temp);
            // Only columns present in both tables are kept. For example, old (_id, NAME, AGE) and
            // new (_id, NAME, EMAIL) copy _id and NAME, while EMAIL takes its default.
            kept.retainAll(columns(db, table));
            // With no column in common, no rows are copied, but the temp table is still dropped.
            if (!kept.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (String column : kept) {
                    if (names.length() > 0) {
                        names.append(',');
                    }
                    names.append('"').append(column).append('"');
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int index = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(index));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
