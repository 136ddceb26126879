/*
 * Plain mutable holder for a QR code string, a scan string and an integer status, with one getter
 * and setter per field and no logic.
 */
package com.cyrotec.ftthemepark.scanticket.extra;

public class ScanTicket {

    private String qr_code;
    private String scan;
    private int status;

    public String getQr_code() {
        return qr_code;
    }

    public String getScan() {
        return scan;
    }

    public int getStatus() {
        return status;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
