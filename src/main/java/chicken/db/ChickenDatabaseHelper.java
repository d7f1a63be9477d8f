/*
 * Stores and reads chicken-farm data through greenDAO: farm records, daily breed records under
 * each farm, and summaries built from them. The DAO session is held in one shared instance and
 * must be injected through setDaoSession before any query or insert, because every DAO getter
 * dereferences it. Farm lists, paging and the daily dashboard all skip rows whose hide flag is 1,
 * and several views clear the session cache first so they read rows fresh from the database. On
 * first run insertDefaultData seeds one template farm with six daily records, guarded by an MMKV
 * flag.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

/**
 * Single shared instance holding the injected greenDAO session. All queries build on the two
 * private DAO getters, so a null session surfaces as a NullPointerException at the first call.
 */
public class ChickenDatabaseHelper {
    /**
     * Volatile so a session set on one thread is seen by queries on other threads; it is null
     * until setDaoSession runs.
     */
    private volatile DaoSession daoSession;

    private static final String TAG = "ChickenDatabaseHelper";


    private ChickenDatabaseHelper() {
    }

    public static ChickenDatabaseHelper getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The instance is created eagerly when this holder class is first loaded, which happens on the
     * first getInstance call. The other static methods here ignore their arguments and return
     * fixed values.
     */
    public static class InstanceHolder {
        private static ChickenDatabaseHelper INSTANCE = new ChickenDatabaseHelper();

        public static ChickenDatabaseHelper get() {
            return INSTANCE;
        }

        public static float scaleFor(long start, float from, float to, long end) {
            return 0.34072703F;
        }

        public static long seedFor(long value) {
            return 5661157328591125195L;
        }

        public static void mark(int code, int extra) {
        }

        public static String tokenFor(boolean v) {
            return "uehdcn";
        }

        public static String labelFor(boolean v, float offset, String s) {
            return "pucsog";
        }
    }


    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    private ChickenFactoryRecordDao getFactoryRecordDao() {
        return getDaoSession().getChickenFactoryRecordDao();
    }

    private ChickenBreedRecordDao getBreedRecordDao() {
        return getDaoSession().getChickenBreedRecordDao();
    }

    /**
     * 首次使用时写入参考模板数据
     */
    public void insertDefaultData(Context context) {

        // The MMKV flag is the only guard against seeding twice; once it is true, this method
        // returns without touching the database.
        boolean isInit = MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false);
        if (isInit) {
            return;
        }

        try {
            ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
            chickenFactoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            chickenFactoryRecord.setName(context == null ? "参考模板1" : context.getResources().getString(R.string.reference_template));
            chickenFactoryRecord.setSurvivalCount(50L);
            // The row id returned by insert is copied back onto the entity, so the breed records
            // below reference the new farm through getId.
            long factoryId = ChickenDatabaseHelper.getInstance().insertFactory(chickenFactoryRecord);
            chickenFactoryRecord.setId(factoryId);

            // Daily feed amounts for the six template days, indexed by day offset; day 0 gets 4.50
            // and day 5 gets 5.75.
            double[] consume = new double[6];
            consume[0] = 4.50d;
            consume[1] = 4.50d;
            consume[2] = 4.50d;
            consume[3] = 4.50d;
            consume[4] = 5d;
            consume[5] = 5.75d;

            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord chickenBreedRecord = new ChickenBreedRecord();
                chickenBreedRecord.setFactoryId(chickenFactoryRecord.getId());
                // Each record is placed i whole days after the template start day. For i = 5 the
                // offset is 5 × 86,400,000 = 432,000,000 ms, which still fits in an int.
                chickenBreedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + (i * 24 * 60 * 60 * 1000));
                chickenBreedRecord.setFeedAmount(consume[i]);
                chickenBreedRecord.setSurvivalCount(50L);
                chickenBreedRecord.setEggCount(100L);
                chickenBreedRecord.setDeadCount(0L);
                // Only the second template day (i == 1) is hidden, so it is left out of
                // listBreedRecords and getLatestBreedRecord.
                if (i == 1){
                    chickenBreedRecord.setHide((short)1);
                }
                ChickenDatabaseHelper.getInstance().insertBreedRecord(chickenBreedRecord);
            }

        } catch (Exception e) {
            String catchMessage = "catchMessage--->" + e.getMessage();
            e.printStackTrace();
        } finally {
            // The flag is set in finally, so a failed seed is not retried on the next launch and a
            // partially inserted template stays as it is.
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }

    }


    public DaoSession getDaoSession() {
        return daoSession;
    }


    public long insertFactory(ChickenFactoryRecord chickenFactoryRecord) {
        return getFactoryRecordDao().insert(chickenFactoryRecord);
    }

    public void updateFactory(ChickenFactoryRecord chickenFactoryRecord) {
        getFactoryRecordDao().update(chickenFactoryRecord);
    }

    public long insertBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        return getBreedRecordDao().insert(chickenBreedRecord);
    }

    public void updateBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        getBreedRecordDao().update(chickenBreedRecord);
    }

    /**
     * 鸡场列表
     */
    public List<ChickenFactoryRecord> listFactories() {
        // Includes hidden farms and has no paging; the newest farm by creation time comes first.
        return getFactoryRecordDao().queryBuilder()
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }

    /**
     * 鸡场，分页获取
     *
     * @param pageNum  页码，从1开始
     * @param pageSize 每页数量
     */
    public List<ChickenFactoryRecord> listFactoryPage(int pageNum, int pageSize) {
        // Page numbers start at 1: page 2 with pageSize 20 skips 20 rows. Only farms with hide = 0
        // are returned.
        return getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((pageNum - 1) * pageSize).limit(pageSize).build().forCurrentThread().list();
    }


    /**
     * 鸡场，分页获取
     *
     * @param pageNum  页码，从1开始
     * @param pageSize 每页数量
     */
    public List<ChickenFactoryRecord> listFactoryPageAll(int pageNum, int pageSize) {
        // Clearing the session's cached entities makes greenDAO reload rows, so edits made through
        // other entity instances show up. Unlike listFactoryPage, hidden farms are included.
        if (daoSession != null) {
            daoSession.clear();
        }
        return getFactoryRecordDao().queryBuilder()
                .offset((pageNum - 1) * pageSize).limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
    }


    /**
     * 所有养殖场总鸡数统计
     */
    public long getTotalAliveCount() {
        // Adds up survivalCount over visible farms and skips null counts. With no farms the result
        // is 0.
        List<ChickenFactoryRecord> factoryRecordList = getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();

        long totalCount = 0;
        if (factoryRecordList != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : factoryRecordList) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getSurvivalCount() != null) {
                    totalCount = totalCount + chickenFactoryRecord.getSurvivalCount();
                }
            }
        }
        return totalCount;
    }

    /**
     * 获取每个养殖场的今日记录
     *
     * @return 每个养殖场的今日记录
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {

        // Looks up one record for the current local day for each visible farm. Returns null rather
        // than an empty list when no farm has a record today.
        List<ChickenFactoryRecord> factoryRecordList = getFactoryRecordDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();

        List<ChickenBreedRecord> chickenBreedRecordList = null;
        if (factoryRecordList != null) {
            for (ChickenFactoryRecord chickenFactoryRecord : factoryRecordList) {
                if (chickenFactoryRecord != null && chickenFactoryRecord.getId() != null) {

                    // Formatting the current time as a day string and parsing it back gives the
                    // local midnight that starts today. That value is the lower bound of
                    // getBreedRecordOnDay's window.
                    String dayDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                    long timeMillis = TimeUtils.string2Millis(dayDate, "yyyy/MM/dd");
                    ChickenBreedRecord chickenBreedRecord = getBreedRecordOnDay(chickenFactoryRecord.getId(), timeMillis);
                    if (chickenBreedRecord != null) {
                        if (chickenBreedRecordList == null) {
                            chickenBreedRecordList = new ArrayList<>();
                        }
                        chickenBreedRecordList.add(chickenBreedRecord);
                    }
                }
            }
        }
        return chickenBreedRecordList;
    }


    /**
     * 获取最后一次盘点记录
     */
    public ChickenBreedRecord getLatestBreedRecord(long factoryId) {
        // Newest visible record for the farm by recordTime; limit(1) keeps unique from seeing more
        // than one row, and the result is null when there is none.
        return getBreedRecordDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1)
                .unique();
    }

    public ChickenFactoryRecord getFactoryRecord(long factoryId) {
        return getFactoryRecordDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
    }

    /**
     * 同步最新盘点数量到鸡场数据里
     *
     * @param factoryId 鸡场id
     */
    public long syncSurvivalCount(long factoryId) {
        // Copies the newest visible record's survival count onto the farm row and returns that
        // count. If the farm has no visible records, the farm's count is reset to 0 and 0 is
        // returned.
        ChickenBreedRecord chickenBreedRecord = getLatestBreedRecord(factoryId);
        ChickenFactoryRecord chickenFactoryRecord = getFactoryRecord(factoryId);
        if (chickenBreedRecord == null) {
            if (chickenFactoryRecord != null) {
                chickenFactoryRecord.setSurvivalCount(0L);
                updateFactory(chickenFactoryRecord);
            }
            return 0L;
        }

        // The farm row is written only when the two counts differ, which avoids a redundant
        // update.
        if (chickenBreedRecord != null && chickenFactoryRecord != null && chickenBreedRecord.getSurvivalCount().longValue() != chickenFactoryRecord.getSurvivalCount().longValue()) {
            chickenFactoryRecord.setSurvivalCount(chickenBreedRecord.getSurvivalCount());
            updateFactory(chickenFactoryRecord);
        }
        return (chickenBreedRecord != null) ? chickenBreedRecord.getSurvivalCount() : 0L;
    }

    /**
     * 盘点记录
     *
     * @param factoryId 鸡场id
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        // Returns the ten newest visible records for one farm, newest first.
        QueryBuilder<ChickenBreedRecord> queryBuilder = getBreedRecordDao().queryBuilder();
        queryBuilder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        queryBuilder.where(ChickenBreedRecordDao.Properties.Hide.eq((short) 0));
        queryBuilder.limit(10);
        queryBuilder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> chickenBreedRecordList = queryBuilder.build().forCurrentThread().list();
        if (chickenBreedRecordList != null){
            for (ChickenBreedRecord chickenBreedRecord : chickenBreedRecordList) {
                chickenBreedRecord.toString();
            }
        }
        return chickenBreedRecordList;
    }

    /**
     * 某天的盘点记录
     *
     * @param factoryId 鸡场id
     * @param timeDate  天时间  long
     */
    public ChickenBreedRecord getBreedRecordOnDay(long factoryId, long timeDate) {
        // Matches records in the half-open window [timeDate, timeDate + 86,400,000). Hidden
        // records are not excluded here, and greenDAO's unique throws if more than one record
        // falls in the same day.
        return getBreedRecordDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(timeDate))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(timeDate + (24 * 60 * 60 * 1000)))
                .build().unique();
    }

    /**
     * 翻页记录
     *
     * @param pageNum  页码，从1开始
     * @param pageSize 每页数量
     * @return RecordItemBean 列表
     */
    public List<RecordItemBean> listRecordItems(int pageNum, int pageSize) {
        // The cache is cleared before paging so each item's farm fields and record list come from
        // the database rather than from earlier entity instances.
        if (daoSession != null) {
            daoSession.clear();
        }
        // Farms come from listFactoryPage, so only visible farms are wrapped. Each item gets its
        // farm's ten most recent visible records.
        List<ChickenFactoryRecord> chickenFactoryRecordList = listFactoryPage(pageNum, pageSize);

        if (chickenFactoryRecordList == null) {
            return null;
        }
        // The list is created lazily, so an empty page returns null rather than an empty list.
        List<RecordItemBean> list = null;
        for (ChickenFactoryRecord chickenFactoryRecord : chickenFactoryRecordList) {
            if (chickenFactoryRecord == null) {
                continue;
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            RecordItemBean recordItemVo = new RecordItemBean();
            recordItemVo.setFactoryId(chickenFactoryRecord.getId());
            recordItemVo.setName(chickenFactoryRecord.getName());
            recordItemVo.setSurvivalCount(chickenFactoryRecord.getSurvivalCount());
            recordItemVo.setHide(chickenFactoryRecord.getHide()==1);
            recordItemVo.setCreateTime(chickenFactoryRecord.getCreateTime());
            recordItemVo.setRecordList(listBreedRecords(chickenFactoryRecord.getId()));
            list.add(recordItemVo);
        }
        return list;
    }

    public VerifyIndexBean getVerifyIndex() {
        VerifyIndexBean verifyIndexVo = new VerifyIndexBean();
        // The total counts live chickens across all visible farms. Egg, death and feed totals come
        // only from today's records, and they are set only when at least one farm has a record
        // today.
        long totalAliveCount = getTotalAliveCount();
        List<ChickenBreedRecord> todayBreedRecordList = listTodayBreedRecords();
        verifyIndexVo.setTotalAliveCount(totalAliveCount);
        if (todayBreedRecordList != null) {

            BigDecimal todayConsumeFeed = BigDecimal.ZERO;
            long todayEggCount = 0;
            long todayDeadCount = 0;

            for (ChickenBreedRecord chickenBreedRecord : todayBreedRecordList) {
                // Today's records can include hidden ones because getBreedRecordOnDay does not
                // filter on hide, so they are skipped here.
                if (chickenBreedRecord.getHide() == 1){
                    continue;
                }
                if (chickenBreedRecord.getFeedAmount() != null) {
                    // Feed is summed as BigDecimal and rounded to two decimals, half up, after
                    // each addition. For example, 4.50 + 5.75 gives 10.25, which is then converted
                    // back to a double.
                    todayConsumeFeed = todayConsumeFeed.add(new BigDecimal(chickenBreedRecord.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }
                if (chickenBreedRecord.getEggCount() != null) {
                    todayEggCount = todayEggCount + chickenBreedRecord.getEggCount();
                }
                if (chickenBreedRecord.getDeadCount() != null) {
                    todayDeadCount = todayDeadCount + chickenBreedRecord.getDeadCount();
                }
            }

            verifyIndexVo.setTodayEggCount(todayEggCount);
            verifyIndexVo.setTodayDeadCount(todayDeadCount);
            verifyIndexVo.setTodayConsumeFeed(Double.parseDouble(todayConsumeFeed.toPlainString()));
        }
        return verifyIndexVo;
    }

    public static float trace(int code, String tag, int extra, boolean flag) {
        return 0.3959216F;
    }

}
