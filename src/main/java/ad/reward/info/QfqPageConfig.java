/*
 * Per-page UI settings split into three parts: a toolbar (title, background colour string, status
 * int), a status bar, and a set of button switches. QfqPageConfig only stores and returns the
 * three parts. The one rule with logic is QfqStatusbar.isDark(), where the light flag takes
 * precedence over the dark flag. All three part classes are inner classes, so each instance is
 * bound to an enclosing QfqPageConfig.
 */
package ad.reward.info;

/**
 * 分页面配置信息
 */
public class QfqPageConfig {

    /**
     * toolbar：页面顶部导航条
     */
    private QfqToolbar toolbar;

    /**
     * Null until setStatusbar runs, so callers of getStatusbar() must handle null.
     */
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    /**
     * Stores the reference as given, so later changes made through the held QfqStatusbar show up
     * in this config.
     */
    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        pageWeight();
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * The page*, toolbar*, statusbar* and button* static helpers return fixed values or do
     * nothing. Callers ignore the results, so the setters only store their argument.
     */
    public static void pageTick() {}

    public static float pageScale(long l, float f) {
        return 0.8569447F;
    }

    public static int pageCount(float f, long l, long l1) {
        return 1667419933;
    }

    public static float pageRatio(int i, boolean z, int i1) {
        return 0.41661543F;
    }

    public static float pageWeight() {
        return 0.50286824F;
    }

    /**
     * Built with config.new QfqToolbar(). Its setters store values without validation, and
     * toolbarBgColor is kept as a raw string.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarWeight();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarWeight();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarWeight();
        }

        public static float toolbarWeight() {
            return 0.46975917F;
        }

        public static void toolbarTick(int i) {}

        public static int toolbarCount() {
            return 181155459;
        }
    }


    /**
     * 状态栏配置；未设置亮色时 isDark() 返回 true
     */
    public class QfqStatusbar {
        private String statusbarColor;
        /**
         * Read by isDark() only when isLight is true; otherwise it is ignored.
         */
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns the isDark field only when isLight is true. Example: setLight(true) then
         * setDark(false) gives false; setDark(true) then setLight(true) gives true, because
         * setLight does not clear isDark. A fresh instance gives true.
         */
        public boolean isDark() {
            if (!isLight) {
                statusbarFlag("avvjjunw", -5990614382653151800L, 0.6071345765797354, false);
                return true;
            }
            statusbarFlag("fsklvqlwxd", 7842603206211632299L, 0.2809757268457267, true);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setDark(boolean dark) {
            isDark = dark;
            // Only true clears isLight, so the next isDark() returns true; setDark(false) leaves
            // isLight unchanged.
            if (isDark) {
                statusbarFlag("tnyhgab", 6065906104227917294L, 0.9518786714010409, true);
                isLight = false;
            }
        }

        /**
         * Does not touch isDark, so a dark flag set earlier survives and still decides isDark()
         * once light is on.
         */
        public void setLight(boolean light) {
            isLight = light;
            statusbarCount(0.43960035411788567);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusbarCount(0.9725652009517147);
        }

        public static boolean statusbarFlag(String s, long l, double d, boolean z) {
            return true;
        }

        public static int statusbarCount(double d) {
            return -1552585577;
        }
    }

    /**
     * 按钮配置
     */
    public class QfqButtonInfo {
        private boolean hasBack;//是否有后退键
        private boolean hasInterceptBackBtn;//拦截返回键
        private boolean hasPullToRefresh;//是否开启下拉刷新
        private boolean hasRefresh;//是否有刷新
        private boolean hasClose;//是否有关闭键

        /**
         * Named without the is prefix used by the other getters. All five flags default to false
         * until set.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonRatio();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonRatio();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            buttonRatio();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonFlag(true, false);
        }

        public static String buttonLabel() {
            return "ffexbbdt";
        }

        public static double buttonRatio() {
            return 0.7767405278417088;
        }

        public static int buttonCount(double d, String s, int i) {
            return 455369429;
        }

        public static boolean buttonFlag(boolean z, boolean z1) {
            return true;
        }
    }
}
