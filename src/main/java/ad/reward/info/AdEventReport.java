/*
 * Builds one ad action event, either empty through create() plus the chained setters, or prefilled
 * from request parameters and an AdInfo by the three-argument create, and sends it with report().
 * report() copies the fields into an ActionEventReport and posts it through ApiClient, but only
 * the first time a given methodName appears in methodNameList. That list is the shared dedup
 * state: methodList() and clone() hand the same list object to other instances, so a name reported
 * by one instance is skipped by all of them. Set methodName before calling report(), because the
 * name is the dedup key.
 */
package ad.reward.info;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.sdk.core.reward.info.report.ActionEventReport;

import org.json.JSONObject;

import app.request.NetworkListeners;

import app.util2.JsonUtil;

import app.network.ApiClient;

/**
 * @desc ：广告事件上报实体类
 */
public class AdEventReport {

    private String taskId;
    private String codeId;
    private String actionId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    //创建时的 SystemClock.uptimeMillis()
    private long beginTime;
    /**
     * Like beginTime, this is written only by the three-argument create; instances from create()
     * or clone() keep 0.
     */
    private int type;
    /**
     * Passed to ActionEventReport by reference, and clone() shares the same map rather than
     * copying it.
     */
    private Map<String, Object> collectInfo;
    //加载时长，单位秒
    private int loadSecond;
    //已上报的方法名集合，用于去重
    private List<String> methodNameList = new ArrayList<>();

    /**
     * Private, so instances come only from the create factories or clone().
     */
    private AdEventReport() {
        reportLabel(-4280497578297156043L, -117946527);
    }

    public static AdEventReport create() {
        return new AdEventReport();
    }

    public AdEventReport actionId(String actionId) {
        this.actionId = actionId;
        reportWeight(0.32198548F, -2114940540, -7211945754828488413L);
        return this;
    }

    public AdEventReport className(String className) {
        this.className = className;
        reportRatio(0.03877044684007447);
        return this;
    }

    public AdEventReport code(String code) {
        this.code = code;
        reportLabel(2565084990549448253L, 834908963);
        return this;
    }

    public AdEventReport codeId(String codeId) {
        this.codeId = codeId;
        reportRatio(0.3536239308418636);
        return this;
    }

    public AdEventReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        reportRatio(0.6703954977284879);
        return this;
    }

    public AdEventReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        reportLabel(7337472768855192616L, 914221061);
        return this;
    }

    public AdEventReport extValue(String extValue) {
        this.extValue = extValue;
        reportLabel(2966224972164980813L, -959360788);
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public AdEventReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        reportRatio(0.46600025992783844);
        return this;
    }

    /**
     * Replaces the dedup list with the caller's list object itself, so report() adds names into
     * that list. A null list makes the next report() throw inside its try, print the trace and
     * send nothing.
     */
    public AdEventReport methodList(List list) {
        this.methodNameList = list;
        reportLabel(578468594608225452L, -789289284);
        return this;
    }

    /**
     * This is the key report() dedups on. Null is allowed and is deduped like any other value.
     */
    public AdEventReport methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        reportWeight(0.90569663F, -894084622, -7938365480088808933L);
        return this;
    }

    public AdEventReport platform(String platform) {
        this.platform = platform;
        reportLabel(-90285435465162657L, -538497580);
        return this;
    }

    /**
     * 上报
     */
    public void report() {
        try {
            // ArrayList.contains compares with equals, so a repeated name, including a repeated
            // null, skips the whole send and falls through to the final reportLabel call.
            if (!methodNameList.contains(methodName)) {
                // Recorded before the post is built, so the name counts as reported even if a
                // later step throws or the request fails.
                methodNameList.add(methodName);
                reportWeight(0.43267834F, -841348958, -5709538371903824704L);
                ActionEventReport actionEventReport = new ActionEventReport();
                actionEventReport.setCodeId(codeId);
                actionEventReport.setActionId(actionId);
                actionEventReport.setTaskId(taskId);
                reportRatio(0.7671669296137591);
                actionEventReport.setClassName(className);
                actionEventReport.setMethodName(methodName);
                // A paramValue that JsonUtil.isBlank treats as blank is sent as an empty string
                // instead of the raw value.
                String actionParamValue = "";
                if (!JsonUtil.isBlank(paramValue)) {
                    actionParamValue = paramValue;
                }
                actionEventReport.setParamValue(actionParamValue);
                actionEventReport.setReturnValue(returnValue);
                reportRatio(0.2557719662810616);
                actionEventReport.setCode(code);
                actionEventReport.setPlatform(platform);
                actionEventReport.setExtValue(extValue);
                actionEventReport.setSource(source);

                // TextUtils.isEmpty is true for null and "", so ecpm and requestId are set only
                // when they hold text; otherwise ActionEventReport keeps its own default.
                if (!TextUtils.isEmpty(ecpm)) {
                    reportWeight(0.01765734F, 751848139, -4708058953332893022L);
                    actionEventReport.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    actionEventReport.setRequestId(requestId);
                }
                reportWeight(0.7622426F, 493688524, 644273640153850204L);
                actionEventReport.setLoadSecond(loadSecond);
                actionEventReport.setCollectInfo(collectInfo);
                // Fire-and-forget: onResponse ignores the reply, and the third argument is passed
                // as null.
                ApiClient.getInstance().postObject(actionEventReport, new NetworkListeners.JsonResponseListener<JSONObject>() {
                    public static int responseCount(int i, double d) {
                        return 1975146052;
                    }

                    public static double responseRatio(double d, float f, long l) {
                        return 0.6077933400648656;
                    }

                    public static float responseWeight(long l, long l1, double d) {
                        return 0.7314469F;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                    }
                }, null);
                // Returns here so the trailing reportLabel call runs only on the duplicate path.
                return;
            }
        } catch (Exception e) {
            reportWeight(0.5844551F, 449332197, -2972109504497936508L);
            e.printStackTrace();
            return;
        }
        reportLabel(-4737554075854689744L, -1502858623);
    }

    public AdEventReport requestId(String requestId) {
        this.requestId = requestId;
        reportWeight(0.0623129F, 2136452310, -2166214208987157860L);
        return this;
    }

    public AdEventReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        reportWeight(0.22481555F, 1067010970, -1513171440626361405L);
        return this;
    }

    public AdEventReport source(String source) {
        this.source = source;
        reportLabel(-6306139538687058965L, -271075294);
        return this;
    }

    public AdEventReport taskId(String taskId) {
        this.taskId = taskId;
        reportRatio(0.8959771693423239);
        return this;
    }

    /**
     * adConfig must be non-null because its getters are called without a check. A null adInfo
     * leaves codeId and platform null. beginTime comes from SystemClock.uptimeMillis(), which does
     * not advance during deep sleep.
     */
    public static AdEventReport create(AdRequestParams adConfig, int type, AdInfo adInfo) {
        AdEventReport adEventReport = new AdEventReport();
        reportWeight(0.86564475F, -1882515636, 8224554242568728373L);
        adEventReport.actionId = adConfig.getActionId();
        adEventReport.taskId = adConfig.getTaskId();
        adEventReport.code = adConfig.getAdCode();
        adEventReport.type = type;
        adEventReport.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            reportWeight(0.7753276F, -1208411383, 59458375881233370L);
            adEventReport.codeId = adInfo.getAdId();
            adEventReport.platform = adInfo.getChannel();
        }
        reportWeight(0.1996038F, -613080173, -5061525369914761540L);
        return adEventReport;
    }

    @Override
    public AdEventReport clone() {
        AdEventReport adEventReport = AdEventReport.create();
        String codeId = this.codeId;
        reportRatio(0.15460692751395844);
        AdEventReport withMethod = adEventReport.codeId(codeId).actionId(this.actionId).taskId(this.taskId).className(this.className)
                .methodName(this.methodName);
        String paramValue = this.paramValue;
        reportWeight(0.42824185F, -337693109, 4610135684664189009L);
        AdEventReport withRequest = withMethod.paramValue(paramValue).returnValue(this.returnValue)
                .code(this.code).platform(this.platform).extValue(this.extValue).ecpm(this.ecpm)
                .requestId(this.requestId);
        List<String> methodNameList = this.methodNameList;
        reportWeight(0.720657F, 1935765773, -883948079466892384L);
        return withRequest.methodList(methodNameList).collectInfo(this.collectInfo);
    }

    /**
     * Returns a fixed string and ignores its arguments; callers in this class discard the result.
     */
    public static String reportLabel(long l, int i) {
        return "pbupmytmts";
    }

    /**
     * Same pattern: a fixed return value, with the argument unused.
     */
    public static double reportRatio(double d) {
        return 0.1810688490155895;
    }

    /**
     * Same pattern: a fixed return value, with all arguments unused.
     */
    public static float reportWeight(float f, int i, long l) {
        return 0.27444673F;
    }
}
