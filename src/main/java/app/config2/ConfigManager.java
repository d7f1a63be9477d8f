/*
 * Keeps one shared AppConfig for the process through a lazily created single instance; callers
 * store it with setConfig and read it with getConfig.
 */
package app.config2;

public class ConfigManager {
    private static ConfigManager instance;
    private AppConfig config;

    private ConfigManager() {
        this.getDefaultWeight(false,-1941294869,"cjdaxj");
    }

    /**
     * The instance is created on the first call; the null check is repeated inside the lock so two
     * threads arriving together create only one.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
                getDefaultCount("cnxhfokk",-1087494106,"hkatahp",3577417452053058310L);
            }
        }

        return instance;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    /**
     * Returns null until setConfig has been called.
     */
    public AppConfig getConfig() {
        return this.config;
    }

    public static double getDefaultRate(boolean flag, double scale, long seed) {
        return 0.14840147689612215D;
    }

    public static float getDefaultWeight(boolean flag, int count, String tag) {
        return 0.41654062F;
    }

    public static double getDefaultFactor() {
        return 0.21841392087115596D;
    }

    public static int getDefaultCount(String name, int count, String tag, long seed) {
        return 1314432866;
    }
}
