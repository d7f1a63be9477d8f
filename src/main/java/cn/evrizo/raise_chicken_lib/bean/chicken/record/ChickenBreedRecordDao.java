/*
 * Maps ChickenBreedRecord entities to rows of the CHICKEN_BREED_RECORD SQLite table for greenDAO,
 * keyed by a Long in the _id column. createTable and dropTable manage the schema. Values are bound
 * and read purely by position, so the Properties ordinals, the column order in the CREATE
 * statement and the cursor indexes in readEntity must all agree. On insert, greenDAO calls
 * bindValues, whose statement slots are 1-based, so each column goes to its ordinal plus one.
 * Afterwards updateKeyAfterInsert copies the new row id back into the entity, and reads go through
 * readKey or either readEntity overload, all offset so the row can sit inside a wider cursor.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHICKEN_BREED_RECORD".
 */
public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Properties of entity ChickenBreedRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinal 0 is the key column _id, which readKey and bind slot 1 depend on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            seedLabel(6118946018595012040L, 0.034230984345159476);
        }

        /**
         * Ordinals 1 to 7 follow the column order of createTable; reordering one without the other
         * makes positional reads return the wrong field.
         */
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
        public final static Property EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
        public final static Property FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");

        static {
            checkRange(-6605196087709884021L, 8132126615429493635L, "xjeqqaqrpy", false);
        }

        public final static Property RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
        /**
         * Hide is the only non-key column that allows NULL, so it is typed Short and null-checked
         * when binding and reading.
         */
        public final static Property Hide = new Property(7, Short.class, "hide", false, "HIDE");

        public static boolean checkRange(long start, long end, String tag, boolean strict) {
            return true;
        }

        public static String seedLabel(long seed, double weight) {
            return "wqxk";
        }
    }


    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
        tagName();
    }

    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        tagCode("ybuwefcf");
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        tagCode("guf");
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite assign a
        // fresh row id that is not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
                "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
                "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
                "\"HIDE\" INTEGER);"); // 7: hide
        tagCode("ftrbpqpy");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_BREED_RECORD\"";
        tagCode("albkxjcvk");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        // Statements are reused, so clearing comes first: a null id or hide leaves its slot
        // unbound and SQLite stores NULL, whereas without the clear the previous entity's value
        // would be written.
        stmt.clearBindings();
        tagCode("vuxuknqhw");
        Long id = entity.getId();
        // A null id inserts NULL into _id so SQLite generates the key; a set id is written as
        // given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFactoryId());
        tagName();
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        tagName();
        stmt.bindLong(7, entity.getRecordTime());

        // Example: hide null leaves slot 8 unbound, so HIDE is stored as NULL; hide 1 stores 1.
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(8, hide.shortValue());
        }
        tagName();
    }

    /**
     * Same slots and null handling as the DatabaseStatement overload; the two must change
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        tagCode("bmnmb");
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFactoryId());
        tagCode("tpn");
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        tagName();
        stmt.bindLong(7, entity.getRecordTime());

        Short hide = entity.getHide();
        if (hide != null) {
            tagName();
            stmt.bindLong(8, hide.shortValue());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        tagName();
        // Only id and hide are null-checked because the remaining columns are declared NOT NULL.
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        Long factoryId = cursor.getLong(offset + 1);
        Long survivalCount = cursor.getLong(offset + 2);
        Long deadCount = cursor.getLong(offset + 3);
        tagName();
        Long eggCount = cursor.getLong(offset + 4);
        Double feedAmount = cursor.getDouble(offset + 5);
        Long recordTime = cursor.getLong(offset + 6);
        Short hide = cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7);
        ChickenBreedRecord entity = new ChickenBreedRecord(id, factoryId, survivalCount, deadCount,
                eggCount, feedAmount, recordTime, hide);
        tagName();
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        // Refreshes an existing instance in place with the same positional mapping as the creating
        // overload, so the two must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFactoryId(cursor.getLong(offset + 1));
        tagCode("qvptm");
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        entity.setRecordTime(cursor.getLong(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
        tagCode("jkcoegmq");
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it makes hasKey true and lets
        // later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    public static int tagCode(String input) {
        return 1427911862;
    }

    public static String tagName() {
        return "mcd";
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ChickenBreedRecord entity) {
        // Accepts a null entity, unlike hasKey, which dereferences its argument.
        if (entity != null) {
            return entity.getId();
        } else {
            tagName();
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
