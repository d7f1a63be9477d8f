package chicken.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.tencent.mmkv.MMKV;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

/**
 * The breeding records through the app's own code: the database opened as the Application
 * opens it, the first-run template, and a schema upgrade that keeps the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickenDatabaseTest {

    @Test
    public void templateRecordsSurviveAnUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ChickenOpenHelper helper = new ChickenOpenHelper(app, "chicken-db.db");
        Database db = helper.getWritableDb();
        // The DAO session sits on the shared helper, which the helper's list and insert calls use.
        ChickenDatabaseHelper.getInstance().setDaoSession(new DaoMaster(db).newSession());

        ChickenDatabaseHelper.getInstance().insertDefaultData(app);
        List<ChickenFactoryRecord> factories = ChickenDatabaseHelper.getInstance().listFactories();
        assertEquals(1, factories.size());
        long factoryId = factories.get(0).getId();
        // One of the six template days is hidden.
        assertEquals(5, ChickenDatabaseHelper.getInstance().listBreedRecords(factoryId).size());

        // Upgrading from the current version to the next keeps the rows.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);
        assertEquals(1, count(db, "CHICKEN_FACTORY_RECORD"));
        // The raw count includes the hidden template day, so it is 6 against the 5 listed above.
        assertEquals(6, count(db, "CHICKEN_BREED_RECORD"));
    }

    private static int count(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null);
        try {
            // COUNT(*) always yields exactly one row, so moveToFirst finds it.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
