/*
 * Response data for both the print check and the print request: whether the order can be printed,
 * the park and printer names, a printer status string, an error message and a send flag. Each
 * field has plain accessors and there is no logic.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

public class CheckTicketBean {

    /**
     * Read through isCanPrint() and written through setCanPrint(); it stays false until set.
     */
    private boolean isCanPrint;
    private String parkName;
    private String printerName;
    private String printerStatus;
    private String errMsg;

    /**
     * Like isCanPrint, this is false until setSendSuccess is called.
     */
    private boolean isSendSuccess;

    public boolean isSendSuccess() {
        return isSendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        isSendSuccess = sendSuccess;
    }

    public boolean isCanPrint() {
        return isCanPrint;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getPrinterStatus() {
        return printerStatus;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setCanPrint(boolean canPrint) {
        isCanPrint = canPrint;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterStatus(String printerStatus) {
        this.printerStatus = printerStatus;
    }
}
