package api.chick;

import java.io.Serializable;

import app.checkin.model.CheckinConfig;
import appstate.AppStateHolder;

public class ChickBeans {

    /**
     * Answer of game/chick/np-setting: the newcomer red packet amount and the check-in config that
     * decides whether the newcomer page shows. The last config cached is kept for the screens that
     * read it later.
     */
    public static class NpSettingBean implements Serializable {

        /**
         * Static, so shared by all beans: it is the last config passed to cacheConfig.
         */
        private static CheckinConfig current;

        private double npMoney;
        private CheckinConfig config;

        public double getNpMoney() {
            return npMoney;
        }

        public CheckinConfig getConfig() {
            return config;
        }

        public CheckinConfig getCheckinConfig() {
            return config;
        }

        /** Keeps the server's check-in config; the check-in page reads it from AppStateHolder. */
        public static void cacheConfig(CheckinConfig config) {
            // A null config clears current but leaves AppStateHolder as it was.
            current = config;
            if (config != null) {
                AppStateHolder.getInstance().updateCheckinInfo(config, config.getCheckinFromGeneral());
            }
        }

        /**
         * Same as cacheConfig.
         */
        public static void saveCheckinConfig(CheckinConfig config) {
            cacheConfig(config);
        }

        public static CheckinConfig getCurrent() {
            return current;
        }
    }
}
