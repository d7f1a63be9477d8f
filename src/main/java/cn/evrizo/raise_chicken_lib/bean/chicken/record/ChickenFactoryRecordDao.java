/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD table for greenDAO,
 * keyed by a Long stored in _id. Column positions are shared by Properties, the CREATE statement,
 * the 1-based bind slots in bindValues and the 0-based cursor indexes in readEntity, so all four
 * must change together. An insert binds the entity and lets SQLite assign _id when id is null, and
 * updateKeyAfterInsert then writes the new row id back. Reads either build a new record through
 * its five-argument constructor or refresh an existing one through its setters.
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
 * DAO for table "CHICKEN_FACTORY_RECORD".
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            markVersion(755991301, "imnbm", -2099451686, 477807023981694793L);
        }

        /**
         * NAME is declared UNIQUE in createTable, so two records may not share a name.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        /**
         * Hide comes before CreateTime here and in the table, unlike the entity's field order;
         * positions, not field declarations, drive binding and reading.
         */
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static int hashRecord(int taskSize, long shuffledItems, double cartLines) {
            return -197319568;
        }

        public static void resetState() {
        }

        public static int pickIndex(float safeItems, long sub, double currSyncedPos) {
            return 1367797149;
        }

        public static void logMetric(double safeItems, double missedSymbolCandidates, int octaveWrapOffset, String part) {
        }

        public static void markVersion(int versionCode, String versionName, int flags, long seed) {
        }
    }


    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        isReady(0.11370957F);
    }

    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceEvent(796679499, 1638759242, 5530747161501665614L, "hphyc");
    }

    public static void traceEvent(int cornerRadius, int backgroundColor, long revert, String backgroundUrl) {
    }

    public static boolean isReady(float fps) {
        return true;
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        isReady(0.75414324F);
        // Inserting a second record with an existing NAME fails with a constraint error; HIDE is
        // the only nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        traceEvent(-1526051239, 626948449, -3119270321212589759L, "vvrtbyv");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id when this
        // one's id is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            codeTag();
            stmt.bindLong(1, id);
        }
        // name, survivalCount and createTime must be non-null to match the NOT NULL columns;
        // bindLong unboxes the Long getters, so a null survivalCount or createTime throws
        // NullPointerException.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
        isReady(0.8908145F);
        // getHide returns a primitive short that is boxed here, so this check always passes: a
        // record whose hide field is null gets getHide() 0 and is stored with HIDE 0, not NULL.
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(4, hide.shortValue());
        }
        codeTag();
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        codeTag();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        codeTag();
        stmt.bindLong(3, entity.getSurvivalCount());

        Short hide = entity.getHide();
        if (hide != null) {
            isReady(0.4041254F);
            stmt.bindLong(4, hide.shortValue());
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        traceEvent(295543795, 897682200, -8857704088777023861L, "xms");
        // Arguments are in column order, matching the constructor's parameters; only id and hide
        // are null-checked since the other columns are NOT NULL.
        ChickenFactoryRecord entity = new ChickenFactoryRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // survivalCount
                cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
                cursor.getLong(offset + 4) // createTime
        );
        codeTag();
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Refreshes an existing record with the same column mapping as the creating overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isReady(0.26918864F);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        // The conditional has type Short, so setHide(Short) is chosen and a NULL column becomes a
        // null field.
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // Stores SQLite's new row id so the record counts as keyed for hasKey and for later
        // updates and deletes.
        entity.setId(rowId);
        codeTag();
        return rowId;
    }

    public static int codeTag() {
        return 1566788795;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        if (entity != null) {
            codeTag();
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
