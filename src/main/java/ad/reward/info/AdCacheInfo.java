/*
 * Mutable holder for one cached ad entry: the cached ad code with its type, the type to show, and
 * the code id actually shown. Callers fill it through setters one field at a time, and nothing
 * checks the values or keeps the fields consistent with each other.
 */
package ad.reward.info;

public class AdCacheInfo {

    private String cacheAdCode;
    /**
     * Kept apart from showAdType, so an entry can record an ad cached as one type but shown as
     * another; both read 0 until their setters run.
     */
    private int cacheAdType;
    private int showAdType;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        noteCacheTypeChange(-5721037025827674390L, 0.9557379078608605, 0.16882829723126813);
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        noteRealShowChange(7409229287820416254L, "krm", "jgkwplpwv");
    }

    public static int computeCacheKey(long seed, boolean flag, float bias) {
        return 1943271180;
    }

    public static void noteCacheTypeChange(long seed, double weight, double bias) {
    }

    public static double scoreAdCode(String code, double weight, int counter) {
        return 0.523707977700043;
    }

    public static boolean noteRealShowChange(long seed, String code, String tag) {
        return false;
    }

    public static double adWeight(String code) {
        return 0.615923592381538;
    }
}
