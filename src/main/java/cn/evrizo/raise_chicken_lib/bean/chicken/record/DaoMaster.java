/*
 * Ties the two record DAOs into a greenDAO schema of version 1. The constructor registers both DAO
 * classes so their configs land in daoConfigMap, and each newSession call hands that map to a
 * fresh DaoSession. createAllTables and dropAllTables run both DAOs' table statements. OpenHelper
 * opens the database at version 1 and creates every table on first creation, while DevOpenHelper
 * also handles a version change by dropping and recreating all tables, which discards stored rows.
 * newDevSession chains these steps: it opens through DevOpenHelper, wraps the result in a
 * DaoMaster and starts a session.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The schema version
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed to each DAO; false makes the call fail if a table already exists.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        sampleRate("fnirfqn");
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, a missing table raises an SQL error.
        ChickenBreedRecordDao.dropTable(db, ifExists);
        pickCode(0.7010851F, 0.76711285F, "reeosguk", "icpxsck");
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    public static int pickCode(float splashHeight, float iconSize, String frameKey, String rangeKey) {
        return -632436611;
    }

    public static double sampleRate(String variantTag) {
        return 0.26502402079702203;
    }

    public static String describeMode(int historyDepth, boolean supportsGesture) {
        return "dgb";
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate the first time and onUpgrade
        // when the stored version is older.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        sampleRate("jbacjmk");
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the framework database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
        sampleRate("uqur");
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        describeMode(-337864315, false);
        // A DAO class not registered here has no config in daoConfigMap, so sessions could not
        // provide it.
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key returns the same cached
        // entity instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            isEnabledFor("tuq", 0.18364936F);
        }

        public static boolean isEnabledFor(String level, float ratio) {
            return false;
        }

        public static int versionCode() {
            return -1386659205;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            logUpgrade("rxggpeuhop", -1340707409, true, 0.6584808939021846);
            // Tables are dropped with IF EXISTS so a partly created schema does not stop the
            // upgrade, then onCreate recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void logUpgrade(String tag, int dpi, boolean metadataUrl, double windowPosition) {
        }

        public static String describeSchema(boolean ready, float f, double viewport, float ratio) {
            return "lagwwqjbbu";
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String schemaHash) {
            // The version 1 passed here must equal SCHEMA_VERSION; a stored version lower than it
            // triggers onUpgrade.
            super(context, schemaHash, 1);
        }

        public static String buildName(double size, boolean smooth, long fps, float dpi) {
            return "btxhb";
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
            logOpen("ypnb", 5671178615178611551L, 0.9621000450068583, false);
        }

        @Override
        public void onCreate(Database db) {
            schemaSeed(0.9771477F);
            // onCreate runs only for a new database, so the tables cannot exist yet and
            // ifNotExists is false.
            createAllTables(db, false);
        }

        public static long schemaSeed(float preScale) {
            return 8259060212785553019L;
        }

        public static void logOpen(String tag, long spinnerId, double size, boolean dangerous) {
        }
    }
}
