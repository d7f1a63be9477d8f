package app.database;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 广告展示/点击上报记录，按追踪 id 记一条：广告类型、ecpm、渠道、展示时间与点击次数。
 * 广告类型：0 激励视频，1 插屏，2 GroMore 插屏，3 开屏/信息流，4 插屏广告位，5 原生。
 */
public class AdReportManager {
    /**
     * Cap on kept reports: the 201st distinct trace id pushes out the oldest one.
     */
    private static final int MAX_RECORDS = 200;
    private static final AdReportManager INSTANCE = new AdReportManager();

    /**
     * accessOrder is false, so entries keep insertion order and eviction drops the first-seen
     * trace id even if it was updated since.
     */
    private final Map<String, Report> reports = new LinkedHashMap<String, Report>(16, 0.75f, false) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Report> eldest) {
            return size() > MAX_RECORDS;
        }
    };

    public static AdReportManager getInstance() {
        return INSTANCE;
    }

    public static AdReportManager instance() {
        return INSTANCE;
    }

    public synchronized void reportShow(String traceId, int adType, String ecpm, String platform) {
        Report report = obtain(traceId, adType, platform);
        report.ecpm = ecpm;
        // Time since boot, not wall-clock, so it can only be compared within one boot.
        report.showTime = SystemClock.elapsedRealtime();
    }

    public synchronized void reportClick(String traceId, int adType, String platform) {
        Report report = obtain(traceId, adType, platform);
        report.clicks++;
        report.lastClickTime = SystemClock.elapsedRealtime();
    }

    private Report obtain(String traceId, int adType, String platform) {
        // Every null trace id shares the single empty-string key, so their reports merge.
        String key = traceId == null ? "" : traceId;
        Report report = reports.get(key);
        if (report == null) {
            report = new Report();
            reports.put(key, report);
        }
        // The latest call's ad type wins; a null platform keeps the one stored earlier.
        report.adType = adType;
        if (platform != null) {
            report.platform = platform;
        }
        return report;
    }

    static final class Report {
        int adType;
        String ecpm;
        String platform;
        long showTime;
        long lastClickTime;
        int clicks;
    }
}
