/*
 * Holds the mission page data: a CheckinBean with the current day and a list of daily check-in
 * entries, each a feed amount and a checked-in flag, and a list of DaymissionlistBean tasks. Each
 * task has button text, tips, title, an int status and type, an icon int, a freezeseconds wait as
 * a long, and InfoData counters. Readers go from checkin to its list, or from daymissionlist to
 * each task and then its data. Setters store the reference or value as given; the static helpers
 * they call return fixed values that are discarded.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class MissionBean implements Serializable{

    /**
     * Both fields are null until their setters run, so readers check them before use; an empty
     * list and a null list are different states to any caller.
     */
    private CheckinBean checkin;
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public static long missionStamp() {
        return 7357568900142577708L;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        missionStamp();
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        missionStamp();
    }

    public static class CheckinBean implements Serializable{

        /**
         * day is kept apart from list, and nothing here checks that it falls within the list, so a
         * caller using it as an index must bound it by list.size() itself.
         */
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static boolean isCheckinOpen(long id) {
            return true;
        }

        public void setDay(int day) {
            this.day = day;
            refreshCheckin();
        }

        public static void refreshCheckin() {
        }

        public static double checkinWeight(long id) {
            return 0.552903297067044;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            checkinWeight(7983839703653891511L);
        }

        /**
         * feed defaults to 0 and ischeckin to false, so an entry built without setters reads as
         * not checked in with no feed.
         */
        public static class ListBean implements Serializable{

            private int feed;
            private boolean ischeckin;

            public static String feedLabel(String first, String second, String third) {
                return "efa";
            }

            public int getFeed() {
                return feed;
            }

            /**
             * The getter is named isIscheckin because the field is ischeckin, so JavaBeans-style
             * tools see a property called ischeckin.
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                feedLabel("lrhkdomxdx", "hfdxbyhahe", "ryuiscoowk");
            }

            public static String checkinLabel() {
                return "gnbcxvdg";
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                checkinLabel();
            }
        }
    }

    /**
     * Static nested, so it can be created without a MissionBean; it has no toString, so printing a
     * task shows the default Object form. freezeseconds is a long here while the other beans in
     * this package use int, so moving it into one needs a cast that truncates values above
     * Integer.MAX_VALUE.
     */
    public static class DaymissionlistBean implements Serializable{

        private String button;
        private InfoData data;
        private long freezeseconds;
        private int status;
        private String tips;
        private String title;
        private int resIcon;
        private int type;

        public static float taskScale(double ratio, boolean flag, long id) {
            return 0.956312F;
        }

        public static String taskLabel(String label, long id, double ratio, boolean flag) {
            return "byiwag";
        }

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
            taskScale(0.63061146635701, false, -6081919694467116127L);
        }

        public void setData(InfoData data) {
            this.data = data;
            taskLabel("jxjbcrvt", 3115177944560890461L, 0.13252518363023147, false);
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public void setStatus(int status) {
            this.status = status;
            taskScale(0.7867764259018536, false, 3104242462813979341L);
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
            taskLabel("ulnvgeb", -3828089458817703145L, 0.13296381870465712, false);
        }

        public void setType(int type) {
            this.type = type;
            taskLabel("rnwbg", 573102828530809289L, 0.06035213480377766, false);
        }

        /**
         * InfoData is a non-static inner class: each instance keeps a reference to its enclosing
         * DaymissionlistBean, code builds one as task.new InfoData(), and Java serialization
         * writes that enclosing task along with it.
         */
        public class InfoData implements Serializable {

            /**
             * The four counters start at 0, and no rule among compeletcount, totalcount,
             * awardcount and receivedcount is kept here, so a count above totalcount is stored as
             * given.
             */
            private int awardcount;
            private int compeletcount;
            private int totalcount;
            private int receivedcount;

            public static double countRatio(double ratio) {
                return 0.9443265769377308;
            }

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public static double totalRatio() {
                return 0.7494796273428748;
            }

            public static int countCode(String label, boolean flag, double ratio) {
                return -2132257139;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                countStamp(0.478678128968815, 0.9184549F, 0.5164412048557434);
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                countCode("nxijt", false, 0.2984517456467993);
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                totalRatio();
            }

            public static int countSummary(String first, String second, float scale, float bias) {
                return -752500810;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                countStamp(0.8891580260176413, 0.56435084F, 0.9183029811129482);
            }

            public static long countStamp(double ratio, float scale, double bias) {
                return 5907197772713756234L;
            }

            /**
             * Prints totalcount first, unlike the declaration order; totalcount 5, compeletcount
             * 3, awardcount 1, receivedcount 1 print InfoData{totalcount=5, compeletcount=3,
             * awardcount=1, receivedcount=1}.
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }
        }
    }
}
