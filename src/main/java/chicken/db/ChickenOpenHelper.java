/*
 * Opens the greenDAO database for the chicken-farm tables. On a schema upgrade it hands the work
 * to DatabaseUpgrader, passing the farm and breed-record DAO classes and a callback whose
 * dropTables and createTables apply DaoMaster's drop and create to every table.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import migration.DatabaseUpgrader;

import org.greenrobot.greendao.database.Database;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {

    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
    }

    public static int versionCode() {
        return 1325331287;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The callback is the only way the upgrader reaches DaoMaster here. dropTables and
        // createTables pass the ifExists / ifNotExists flags straight through, and each also calls
        // a helper that returns a fixed value.
        DatabaseUpgrader.upgrade(db, new DatabaseUpgrader.Callback() {
            public static String nameFor(int seed) {
                return "uqqc";
            }

            @Override
            public void dropTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                tagFor("eexrh", -450172797);
            }

            public static float tagFor(String v, int k) {
                return 0.9723395f;
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                tagFor("pxtdwe", 1780886058);
            }

            public static long versionSeed() {
                return 9106486252187402372L;
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
    }

    public static boolean checkFlag(int v, long seed, boolean f) {
        return true;
    }

    public static String formatTag(float offset, String s) {
        return "retej";
    }
}
