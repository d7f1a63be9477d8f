/*
 * Stand-in for the vivo ad SDK's ad mark info (ADItemData.getADMarkInfo()): which of an ad's show,
 * click and close events have already been reported, so that each is reported once.
 */
package com.vivo.ad.model;

import java.io.Serializable;

public class ADMarkInfo implements Serializable {
    private boolean reportShow;
    private boolean reportClick;
    private boolean reportClose;

    public boolean isReportShow() {
        return reportShow;
    }

    public void setReportShow(boolean reportShow) {
        this.reportShow = reportShow;
    }

    public boolean isReportClick() {
        return reportClick;
    }

    public void setReportClick(boolean reportClick) {
        this.reportClick = reportClick;
    }

    public boolean isReportClose() {
        return reportClose;
    }

    public void setReportClose(boolean reportClose) {
        this.reportClose = reportClose;
    }
}
